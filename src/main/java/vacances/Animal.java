package vacances;

//creer une classe qui représente un animal appelée "Animal"
public abstract class Animal {
     
	/**
	 * nom stays null and age stays 0 when the no-argument constructor is used; toString treats
	 * both values as unset.
	 */
	private String nom;
	private int age;
	//constructeur
	public Animal(String unNom, int unAge){
            age = unAge;
            nom = unNom;
	}
	/**
	 * Leaves nom null and age 0, so toString returns "" until the setters are called.
	 */
	public Animal(){
	    
	}
     
	//les accesseurs (set , get) 
	public void setAge(int unAge){ age = unAge; }
	public int getAge(){ return age; }
	public void setNom(String unNom){ nom = unNom;}
	public String getNom(){ return nom; }
	//affichage de l'objet
	public String toString(){
            String chaine = "";
                    if(nom!=null)
                            chaine = chaine + "je m'appel "+nom; 
                    // An age of 0 is treated as unset and left out. With a null name the text
                    // starts with a space, e.g. " mon age est 5".
                    if(age!=0)
                            chaine = chaine + " mon age est "+ age;
		return chaine;
	}
	
	//méthode abstraite crier sera implémentée dans les classes filles
	public abstract String crier();
}
