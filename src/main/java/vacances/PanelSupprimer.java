package vacances;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Deletion view. The combo box holds the Animal objects themselves and displays each one's
 * toString.
 */
public class PanelSupprimer extends JPanel implements ActionListener {

	// Référence vers la ménagerie
	private Menagerie menagerie;

	// Panel central avec la liste
	private JPanel panelCentre;

	// Les composants de la vue
	private JLabel lblTitre;
	private JLabel lblAnimal;
	private JLabel lblMessage;
	private JComboBox<Animal> listeAnimaux;
	private JButton btnSupprimer;

	public PanelSupprimer(Menagerie uneMenagerie) {

		// On stocke la référence vers la ménagerie
		menagerie = uneMenagerie;

		// On utilise BorderLayout : titre en haut, formulaire au centre
		this.setLayout(new BorderLayout(10, 10));

		// Création du label titre
		lblTitre = new JLabel("Supprimer un animal");
		lblTitre.setHorizontalAlignment(JLabel.CENTER);

		// Panel central avec la liste déroulante et le bouton
		panelCentre = new JPanel();

		// Création des composants
		lblAnimal = new JLabel("Animal :");
		lblMessage = new JLabel("");

		// On crée la liste déroulante
		listeAnimaux = new JComboBox<Animal>();

		// Bouton supprimer
		btnSupprimer = new JButton("Supprimer");

		// On remplit la liste avec les animaux de la ménagerie
		for (Animal unAnimal : menagerie.getAnimaux()) {
			// Filled once when the panel is built. Animals added elsewhere appear only after the
			// panel is rebuilt from the menu.
			listeAnimaux.addItem(unAnimal);
		}

		// On associe le bouton à l'action courante
		btnSupprimer.addActionListener(this);

		// Ajout des composants dans le panel central
		panelCentre.add(lblAnimal);
		panelCentre.add(listeAnimaux);
		panelCentre.add(btnSupprimer);

		// Ajout des éléments dans le panel principal
		this.add(lblTitre, BorderLayout.NORTH);
		this.add(panelCentre, BorderLayout.CENTER);
		this.add(lblMessage, BorderLayout.SOUTH);

	}

	/**
	 * Removes the animal from both the menagerie and the combo box so the two stay in step. The
	 * name is read first so it can still be shown after removal.
	 */
	@Override
	public void actionPerformed(ActionEvent evenement) {

		// On vérifie si c'est le bouton qui a été cliqué
		if (evenement.getSource() == btnSupprimer) {

			// On récupère l'animal sélectionné
			Animal animalChoisi = (Animal) listeAnimaux.getSelectedItem();

			// On vérifie qu'un animal a bien été sélectionné
			if (animalChoisi != null) {

				// On sauvegarde le nom pour le message
				String nom = animalChoisi.getNom();

				// On supprime l'animal de la ménagerie
				menagerie.supprimerAnimal(animalChoisi);

				// On supprime l'animal de la liste déroulante
				listeAnimaux.removeItem(animalChoisi);

				// On affiche un message de confirmation
				lblMessage.setText(nom + " a bien été supprimé");

			} else {

				// The selection is null only when the combo box is empty, because addItem selects
				// the first item added.
				lblMessage.setText("Aucun animal à supprimer");

			}

		}

	}

}
