package vacances;

public class main {

	/**
	 * The animals are added before the window opens, so the first list view shows them. main
	 * returns immediately while Swing keeps the program running.
	 */
	public static void main(String[] args) {

		// Création des animaux
		Chien chien1 = new Chien("Rex", 10, "Pitbull");
		chat chat1 = new chat("Kamel", 11, "rouge");

		// Création de la ménagerie
		Menagerie menagerie1 = new Menagerie();

		// Ajout des animaux
		menagerie1.ajouterAnimal(chien1);
		menagerie1.ajouterAnimal(chat1);

		// On ouvre la fenêtre de connexion
		new FenetreConnexion(menagerie1);

	}

}
