package vacances;

//créer la classe Chien (qui hérite d'Animal)
public class Chien extends Animal{
	
	//ses propriétés
	private String race;
	
    //son constructeur
        public Chien(String unNom, int unAge, String uneRace){
            super(unNom,unAge);
            // The race is stored as given. An empty or null value is printed as-is by toString.
            race = uneRace;
	}
		
	//les accesseurs
	public void setRace(String uneRace){ race = uneRace; }
	public String getRace(){ return race; }	
	
	//nouvelle méthode aboyer
	public String aboyer(){
            // Same text as crier except for the trailing space after "woof".
            return getNom() + " aboie : woof ";
	}
	
	//on redéfinit la méthode toString
	public String toString(){
            // Example: "je m'appel Rex mon age est 10 ma race est Pitbull".
            return super.toString() + " ma race est "+ race;
	}
	
	//redéfinir la méthode abstraite crier (car non définie dans la classe mère)
	public String crier(){
            return getNom() +" aboie : woof";
	}
}
