/*
 * Cat that adds a colour to the inherited name and age; without a colour the colour is "inconnu",
 * and Chaton reuses the three-argument constructor.
 */
package vacances;

public class chat extends Animal {

	private String couleur;

	public chat(String unNom, int unAge) {

		super(unNom, unAge);
		couleur = "inconnu";

	}

	public chat(String unNom, int unAge, String uneCouleur) {

		super(unNom, unAge);
		couleur = uneCouleur;

	}

	// accesseur
	public void setCouleur(String uneCouleur) {

		couleur = uneCouleur;

	}

	public String getCouleur() {

		return couleur;

	}

	// Redéfinir la méthode crier
	@Override
	public String crier() {

		return getNom() + " miaou ";

	}

	// on redéfinit la méthode toString
	@Override
	public String toString() {

		// The colour is always appended, even when the inherited text is empty because the name is
		// null and the age is 0.
		return super.toString() + " ma couleur est " + couleur;

	}

}
