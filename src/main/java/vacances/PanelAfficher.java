package vacances;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class PanelAfficher extends JPanel {

	// Référence vers la ménagerie
	private Menagerie menagerie;

	// Les composants de cette vue
	private JLabel lblTitre;
	private JTable tableau;
	private JScrollPane scrollPane;

	/**
	 * The table is a snapshot of the list taken at construction and never refreshes. The scroll
	 * pane below is also what shows the column titles, and each row's values follow the order of
	 * titres.
	 */
	public PanelAfficher(Menagerie uneMenagerie) {

		// On stocke la référence vers la ménagerie
		menagerie = uneMenagerie;

		// On utilise BorderLayout : titre en haut, tableau au centre
		this.setLayout(new BorderLayout());
		// Only visible where the table does not cover the panel.
		this.setBackground(Color.LIGHT_GRAY);

		// Création du label titre
		lblTitre = new JLabel("Liste des animaux de la ménagerie");
		this.add(lblTitre, BorderLayout.NORTH);

		// On prépare les données pour le tableau
		// On parcourt la liste des animaux et on les met dans un tableau 2D
		Object[][] donnees = new Object[menagerie.getAnimaux().size()][3];
		int i = 0;
		for (Animal unAnimal : menagerie.getAnimaux()) {
			// Colonne 1 : nom
			donnees[i][0] = unAnimal.getNom();
			// Colonne 2 : âge
			donnees[i][1] = unAnimal.getAge();
			// Colonne 3 : cri
			donnees[i][2] = unAnimal.crier();
			// The for-each gives no index, so i counts rows. It ends equal to the list size, which
			// matches the array's row count.
			i++;
		}

		// Les titres des colonnes du tableau
		String[] titres = { "Nom", "Age", "Cri" };

		// On crée le tableau avec les données et les titres
		tableau = new JTable(donnees, titres);

		// On définit une hauteur de ligne pour que ce soit lisible
		tableau.setRowHeight(30);

		// On met le tableau dans un JScrollPane (pour le défilement)
		scrollPane = new JScrollPane(tableau);

		// On ajoute le tableau au centre du panel
		this.add(scrollPane, BorderLayout.CENTER);

	}

}
