package vacances;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * Main window. JMenuItems placed directly in the menu bar act as tabs, and each click swaps the
 * single content panel.
 */
public class FenetrePrincipale extends JFrame implements ActionListener {

	// Référence vers la ménagerie
	private Menagerie menagerie;

	// Panel qui change selon l'onglet choisi
	private JPanel panelPrincipal;

	// La barre de menu avec les onglets
	private JMenuBar barreMenu;

	// Les 4 onglets
	private JMenuItem itemAfficher;
	private JMenuItem itemAjouter;
	private JMenuItem itemSupprimer;
	private JMenuItem itemRechercher;

	/**
	 * Opens on the list view. All panels share the same Menagerie object, so changes made in one
	 * view are seen in the others.
	 */
	public FenetrePrincipale(Menagerie uneMenagerie) {

		// On stocke la référence vers la ménagerie
		menagerie = uneMenagerie;

		// Paramètres de la fenêtre
		this.setTitle("Gestion de la ménagerie");
		this.setSize(800, 500);
		this.setLocationRelativeTo(null);
		// Closing the main window ends the program.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setResizable(false);

		// Création de la barre de menu
		barreMenu = new JMenuBar();

		// Création des 4 onglets
		itemAfficher = new JMenuItem("Afficher");
		itemAjouter = new JMenuItem("Ajouter");
		itemSupprimer = new JMenuItem("Supprimer");
		itemRechercher = new JMenuItem("Rechercher");

		// Ajout des onglets dans la barre de menu
		barreMenu.add(itemAfficher);
		barreMenu.add(itemAjouter);
		barreMenu.add(itemSupprimer);
		barreMenu.add(itemRechercher);

		// On ajoute la barre de menu dans la fenêtre
		this.setJMenuBar(barreMenu);

		// On associe les onglets à l'action courante
		itemAfficher.addActionListener(this);
		itemAjouter.addActionListener(this);
		itemSupprimer.addActionListener(this);
		itemRechercher.addActionListener(this);

		// On crée un panel par défaut avec PanelAfficher
		panelPrincipal = new PanelAfficher(menagerie);

		// On ajoute ce panel dans la fenêtre
		this.getContentPane().add(panelPrincipal);

		// On rend la fenêtre visible
		this.setVisible(true);

	}

	// Cette méthode est appelée quand un onglet est cliqué
	@Override
	public void actionPerformed(ActionEvent evenement) {

		// On vérifie quel onglet a été cliqué et on change le panel
		if (evenement.getSource() == itemAfficher) {
			// A new panel is built on every click. Afficher and Supprimer read the list only when
			// they are built, so this is what shows animals added or removed since.
			changerPanel(new PanelAfficher(menagerie));

		} else if (evenement.getSource() == itemAjouter) {
			changerPanel(new PanelAjouter(menagerie));

		} else if (evenement.getSource() == itemSupprimer) {
			changerPanel(new PanelSupprimer(menagerie));

		} else if (evenement.getSource() == itemRechercher) {
			changerPanel(new PanelRechercher(menagerie));

		}

	}

	// Méthode pour changer le panel affiché
	private void changerPanel(JPanel nouveauPanel) {

		// On supprime le panel actuel
		this.getContentPane().removeAll();

		// On met le nouveau panel
		panelPrincipal = nouveauPanel;

		// On ajoute le nouveau panel dans la fenêtre
		this.getContentPane().add(panelPrincipal);

		// On rafraîchit l'affichage
		this.getContentPane().revalidate();
		// revalidate lays out the new panel after removeAll/add. repaint clears what the removed
		// panel left on screen. Without both, the old view can stay visible.
		this.getContentPane().repaint();

	}

}
