package vacances;

/**
 * Inherits the colour from chat, and its toString builds on chat's text.
 */
public class Chaton extends chat {

	//constructeur
	public Chaton(String unNom, int unAge, String uneCouleur){
    	super(unNom,unAge,uneCouleur);
    }

    //on redéfinit la méthode crier pour les chatons
    public String crier(){
            return getNom() + " miaule doucement : miaou";
    }

    public String toString(){
            // Example: "je m'appel Mimi mon age est 1 ma couleur est gris je suis un chaton".
            return super.toString() + " je suis un chaton";
    }
}
