package vacances;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Form that creates a Chien, chat or Chaton and adds it to the shared menagerie.
 */
public class PanelAjouter extends JPanel implements ActionListener {

	// Référence vers la ménagerie
	private Menagerie menagerie;

	// Panel du formulaire organisé en grille
	private JPanel panelFormulaire;

	// Les composants de la vue
	private JLabel lblTitre;
	private JLabel lblNom;
	private JLabel lblAge;
	private JLabel lblType;
	private JLabel lblDetail;
	private JLabel lblMessage;
	private JTextField jtfNom;
	private JTextField jtfAge;
	private JTextField jtfDetail;
	private JComboBox<String> listeType;
	private JButton btnAjouter;

	public PanelAjouter(Menagerie uneMenagerie) {

		// On stocke la référence vers la ménagerie
		menagerie = uneMenagerie;

		// On utilise BorderLayout : titre en haut
		this.setLayout(new BorderLayout(10, 10));

		// Création du label titre
		lblTitre = new JLabel("Ajouter un animal");
		lblTitre.setHorizontalAlignment(JLabel.CENTER);

		// Panel central avec la grille
		panelFormulaire = new JPanel();
		// 5x2 = 10 cells, filled row by row in the order of the add calls below. The empty label
		// keeps the button in the right column.
		panelFormulaire.setLayout(new GridLayout(5, 2, 10, 10));

		// Création des composants
		lblNom = new JLabel("Nom :");
		lblAge = new JLabel("Age :");
		lblType = new JLabel("Race :");
		lblDetail = new JLabel("Couleur :");
		lblMessage = new JLabel("");
		jtfNom = new JTextField();
		jtfAge = new JTextField();
		// The detail text becomes the race for a Chien and the colour for a chat or Chaton,
		// whatever the labels say.
		jtfDetail = new JTextField();

		// Liste déroulante avec les types d'animaux
		String[] types = { "Chien", "Chat", "Chaton" };
		// These strings must match the equals checks in actionPerformed exactly. An entry with no
		// branch creates nothing, yet the confirmation still shows.
		listeType = new JComboBox<String>(types);

		// Bouton ajouter
		btnAjouter = new JButton("Ajouter");

		// On associe le bouton à l'action courante
		btnAjouter.addActionListener(this);

		// Ajout des composants dans le panel (ligne par ligne)
		panelFormulaire.add(lblNom);
		panelFormulaire.add(jtfNom);
		panelFormulaire.add(lblAge);
		panelFormulaire.add(jtfAge);
		panelFormulaire.add(lblType);
		panelFormulaire.add(listeType);
		panelFormulaire.add(lblDetail);
		panelFormulaire.add(jtfDetail);
		panelFormulaire.add(new JLabel(""));
		panelFormulaire.add(btnAjouter);

		// Ajout des éléments dans le panel principal
		this.add(lblTitre, BorderLayout.NORTH);
		this.add(panelFormulaire, BorderLayout.CENTER);
		// The message sits below the form and keeps its text until the next click.
		this.add(lblMessage, BorderLayout.SOUTH);

	}

	@Override
	public void actionPerformed(ActionEvent evenement) {

		// On vérifie si c'est le bouton qui a été cliqué
		if (evenement.getSource() == btnAjouter) {

			// On récupère les valeurs saisies
			String nom = jtfNom.getText();
			// parseInt below throws NumberFormatException on anything that is not a whole number
			// in int range, including surrounding spaces. The message then says so, nothing is
			// added and the fields keep their text.
			String ageSaisi = jtfAge.getText();
			String detail = jtfDetail.getText();
			String type = (String) listeType.getSelectedItem();

			// On vérifie que tous les champs sont remplis
			if (nom.equals("") || ageSaisi.equals("") || detail.equals("")) {

				// Only truly empty fields are rejected. A field of spaces passes this check.
				lblMessage.setText("Remplissez tous les champs");

			} else {

				// On convertit l'âge en entier
				int age;
				try {
					age = Integer.parseInt(ageSaisi);
				} catch (NumberFormatException e) {
					lblMessage.setText("L'âge doit être un nombre entier");
					return;
				}

				// On crée le bon type d'animal selon le choix
				if (type.equals("Chien")) {
					Chien nouveauChien = new Chien(nom, age, detail);
					menagerie.ajouterAnimal(nouveauChien);

				} else if (type.equals("Chat")) {
					chat nouveauChat = new chat(nom, age, detail);
					menagerie.ajouterAnimal(nouveauChat);

				} else if (type.equals("Chaton")) {
					Chaton nouveauChaton = new Chaton(nom, age, detail);
					menagerie.ajouterAnimal(nouveauChaton);
				}

				// On affiche un message de confirmation
				lblMessage.setText(nom + " a bien été ajouté");

				// On vide les champs
				jtfNom.setText("");
				// Fields are cleared only after a successful add. The selected type is kept for
				// the next entry.
				jtfAge.setText("");
				jtfDetail.setText("");

			}

		}

	}

}
