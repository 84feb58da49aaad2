package vacances;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PanelRechercher extends JPanel implements ActionListener {

	// Référence vers la ménagerie
	private Menagerie menagerie;

	// Panel central avec le champ de saisie
	private JPanel panelCentre;

	// Les composants de la vue
	private JLabel lblTitre;
	private JLabel lblNom;
	private JLabel lblResultat;
	private JTextField jtfNom;
	private JButton btnRechercher;

	/**
	 * Search view. It reads the menagerie on each click, so it always sees the current list.
	 */
	public PanelRechercher(Menagerie uneMenagerie) {

		// On stocke la référence vers la ménagerie
		menagerie = uneMenagerie;

		// On utilise BorderLayout : titre en haut, formulaire au centre
		this.setLayout(new BorderLayout(10, 10));

		// Création du label titre
		lblTitre = new JLabel("Rechercher un animal");
		lblTitre.setHorizontalAlignment(JLabel.CENTER);

		// Panel central avec le champ de saisie et le bouton
		panelCentre = new JPanel();

		// Création des composants
		lblNom = new JLabel("Nom de l'animal :");
		lblResultat = new JLabel("");
		// panelCentre uses FlowLayout, which gives an empty JTextField almost no width. That is
		// why a preferred size is set just below.
		jtfNom = new JTextField();

		// On définit une taille pour le champ de texte
		jtfNom.setPreferredSize(new Dimension(150, 25));

		// Bouton rechercher
		btnRechercher = new JButton("Rechercher");

		// On associe le bouton à l'action courante
		btnRechercher.addActionListener(this);

		// Ajout des composants dans le panel central
		panelCentre.add(lblNom);
		// Components appear left to right in this order.
		panelCentre.add(jtfNom);
		panelCentre.add(btnRechercher);

		// Ajout des éléments dans le panel principal
		this.add(lblTitre, BorderLayout.NORTH);
		this.add(panelCentre, BorderLayout.CENTER);
		this.add(lblResultat, BorderLayout.SOUTH);

	}

	/**
	 * Shows only the first animal with exactly that name, case included. Later duplicates are
	 * never reached. Example result: "je m'appel Rex mon age est 10 ma race est Pitbull - Rex
	 * aboie : woof".
	 */
	@Override
	public void actionPerformed(ActionEvent evenement) {

		// On vérifie si c'est le bouton qui a été cliqué
		if (evenement.getSource() == btnRechercher) {

			// On récupère le nom saisi
			String nom = jtfNom.getText();

			// On vérifie que le champ n'est pas vide
			if (nom.equals("")) {

				// Only an exactly empty field is refused. Spaces are searched as a name.
				lblResultat.setText("Entrez un nom");

			} else {

				// On appelle la méthode rechercherAnimal de la ménagerie
				Animal animalTrouve = menagerie.rechercherAnimal(nom);

				// On vérifie si l'animal a été trouvé
				if (animalTrouve != null) {

					// L'animal existe, on affiche son toString et son cri
					lblResultat.setText(animalTrouve.toString() + " - " + animalTrouve.crier());

				} else {

					// L'animal n'a pas été trouvé
					lblResultat.setText("Animal introuvable");

				}

			}

		}

	}

}
