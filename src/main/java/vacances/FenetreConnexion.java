package vacances;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Login window. On success it hands the shared menagerie to the main window and closes itself.
 */
public class FenetreConnexion extends JFrame implements ActionListener {

	// Référence vers la ménagerie (créée dans le main)
	private Menagerie menagerie;

	// Panel principal de la fenêtre
	private JPanel panelConnexion;

	// Les composants de la fenêtre
	private JLabel lblIdentifiant;
	private JLabel lblMotDePasse;
	private JLabel lblMessage;
	private JTextField jtfIdentifiant;
	private JPasswordField jpfMotDePasse;
	private JButton btnConnexion;

	public FenetreConnexion(Menagerie uneMenagerie) {

		// On stocke la référence vers la ménagerie
		menagerie = uneMenagerie;

		// Paramètres de la fenêtre
		this.setTitle("Connexion");
		this.setSize(400, 220);
		// Called after setSize so the window is centred using its final size.
		this.setLocationRelativeTo(null);
		// Closing this window ends the whole program.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setResizable(false);

		// Création du panel avec une grille 3 lignes x 2 colonnes
		panelConnexion = new JPanel();
		// The 3x2 grid fills left to right, row by row, in the order the components are added
		// below.
		panelConnexion.setLayout(new GridLayout(3, 2, 10, 10));

		// Création des composants
		lblIdentifiant = new JLabel("Identifiant :");
		lblMotDePasse = new JLabel("Mot de passe :");
		lblMessage = new JLabel("");
		jtfIdentifiant = new JTextField();
		jpfMotDePasse = new JPasswordField();
		btnConnexion = new JButton("Connexion");

		// On associe le bouton à l'action courante
		btnConnexion.addActionListener(this);

		// Ajout des composants dans le panel (ligne par ligne)
		panelConnexion.add(lblIdentifiant);
		panelConnexion.add(jtfIdentifiant);
		panelConnexion.add(lblMotDePasse);
		panelConnexion.add(jpfMotDePasse);
		// Empty cell so the button lands in the right-hand column of the last row.
		panelConnexion.add(new JLabel(""));
		panelConnexion.add(btnConnexion);

		// On ajoute le panel et le label message dans la fenêtre
		this.getContentPane().add(panelConnexion, BorderLayout.CENTER);
		// All components are added before the window becomes visible, so it appears complete.
		// Callers only need to call new.
		this.getContentPane().add(lblMessage, BorderLayout.SOUTH);

		// On rend la fenêtre visible
		this.setVisible(true);

	}

	/**
	 * Both fields must match exactly, including case. On failure the window stays open and only
	 * the message changes. dispose() does not trigger EXIT_ON_CLOSE, so the program keeps running
	 * with the main window.
	 */
	@Override
	public void actionPerformed(ActionEvent evenement) {

		// On vérifie si c'est le bouton connexion qui a été cliqué
		if (evenement.getSource() == btnConnexion) {

			// On récupère ce que l'utilisateur a tapé
			String identifiant = jtfIdentifiant.getText();
			// getPassword returns a char[]. It must be turned into a String because equals on an
			// array compares identity, not content.
			String motDePasse = new String(jpfMotDePasse.getPassword());

			// On vérifie si les identifiants sont corrects
			if (identifiant.equals("admin") && motDePasse.equals("1234")) {

				// Si correct, on ouvre la fenêtre principale
				new FenetrePrincipale(menagerie);

				// On ferme la fenêtre de connexion
				this.dispose();

			} else {

				// Sinon, on affiche un message d'erreur
				lblMessage.setText("Identifiants incorrects");

			}

		}

	}

}
