/*
 * Drives the menagerie's Swing windows and panels through their real components, as a user would:
 * it fills text fields, clicks buttons and menu entries, then reads labels, combo boxes and
 * tables. The static helpers walk the component tree to find widgets by type, pick buttons by
 * their exact text and find open frames by title through Frame.getFrames. Tests start from main,
 * from a login or main window, or from a single panel built on a new two-animal menagerie. After
 * each test every frame is disposed, so title lookups never see windows left by an earlier test.
 */
package vacances;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Les fenêtres et les vues, cliquées comme le ferait un utilisateur (il faut un écran, Xvfb suffit). */
class FenetresTest {

	@AfterEach
	void fermerLesFenetres() {
		for (Frame fenetre : Frame.getFrames()) {
			fenetre.dispose();
		}
	}

	/**
	 * Depth-first, pre-order search: a component is added before its own children, so get(0) in
	 * the tests means the first match in nesting order. Every Swing component is itself a
	 * Container, so the search goes into each one.
	 */
	static <T extends Component> List<T> tous(Container racine, Class<T> type) {
		List<T> trouves = new ArrayList<>();
		for (Component c : racine.getComponents()) {
			if (type.isInstance(c)) {
				trouves.add(type.cast(c));
			}
			if (c instanceof Container) {
				trouves.addAll(tous((Container) c, type));
			}
		}
		return trouves;
	}

	static void cliquer(Container racine, String texte) {
		// Takes the first button whose text matches exactly; orElseThrow fails the test with
		// NoSuchElementException if none does. doClick runs the listeners synchronously, so their
		// effects can be checked on the next line.
		tous(racine, AbstractButton.class).stream().filter(b -> b.getText().equals(texte)).findFirst().orElseThrow().doClick();
	}

	static List<String> messages(Container racine) {
		// Gathers the text of every label under racine, so callers check with contains rather than
		// by position.
		return tous(racine, JLabel.class).stream().map(JLabel::getText).toList();
	}

	static JFrame fenetre(String titre) {
		// Frame.getFrames can still list disposed frames, hence the isDisplayable check. The
		// method returns null when no open frame has this title, which the login test uses to show
		// the main window is not open yet.
		for (Frame f : Frame.getFrames()) {
			if (f.isDisplayable() && f.getTitle().equals(titre)) {
				return (JFrame) f;
			}
		}
		return null;
	}

	static Menagerie rexEtKamel() {
		// Rex the dog at index 0, then Kamel the cat at index 1; the tests rely on this order.
		Menagerie menagerie = new Menagerie();
		menagerie.ajouterAnimal(new Chien("Rex", 10, "Pitbull"));
		menagerie.ajouterAnimal(new chat("Kamel", 11, "rouge"));
		return menagerie;
	}

	static void saisir(Container racine, String... textes) {
		// textes[i] goes to the i-th field in search order; later fields keep their text, and more
		// texts than fields throws IndexOutOfBoundsException. For example, saisir(panel, "Tom",
		// "2") leaves the third field as it was.
		List<JTextField> champs = tous(racine, JTextField.class);
		for (int i = 0; i < textes.length; i++) {
			champs.get(i).setText(textes[i]);
		}
	}

	static void connecter(JFrame connexion, String identifiant, String motDePasse) {
		// The first two fields found are taken as the identifier and then the password.
		saisir(connexion.getContentPane(), identifiant, motDePasse);
		cliquer(connexion.getContentPane(), "Connexion");
	}

	@Test
	void leDemarrageOuvreLaConnexionSurRexEtKamel() {
		// main opens the login window itself, so the test finds it by title.
		main.main(new String[0]);
		connecter(fenetre("Connexion"), "admin", "1234");
		JFrame principale = fenetre("Gestion de la ménagerie");
		// The delete view's combo box lists the menagerie, which shows which animals main loaded.
		cliquer(principale.getJMenuBar(), "Supprimer");
		JComboBox<?> liste = tous(principale.getContentPane(), JComboBox.class).get(0);
		assertEquals(2, liste.getItemCount());
		assertInstanceOf(Chien.class, liste.getItemAt(0));
		assertEquals("je m'appel Rex mon age est 10 ma race est Pitbull", liste.getItemAt(0).toString());
		assertEquals(chat.class, liste.getItemAt(1).getClass());
		assertEquals("je m'appel Kamel mon age est 11 ma couleur est rouge", liste.getItemAt(1).toString());
	}

	@Test
	void laConnexionRefuseLesMauvaisIdentifiantsPuisOuvreLaFenetrePrincipale() {
		FenetreConnexion connexion = new FenetreConnexion(rexEtKamel());
		// A wrong password must show the error and keep the window open, with no main window yet.
		connecter(connexion, "admin", "12345");
		assertTrue(messages(connexion.getContentPane()).contains("Identifiants incorrects"));
		assertTrue(connexion.isDisplayable());
		assertNull(fenetre("Gestion de la ménagerie"));

		// The right password disposes the login window and opens the main window on the list view.
		connecter(connexion, "admin", "1234");
		assertFalse(connexion.isDisplayable());
		JFrame principale = fenetre("Gestion de la ménagerie");
		assertTrue(principale.isVisible());
		assertInstanceOf(PanelAfficher.class, principale.getContentPane().getComponent(0));
	}

	@Test
	void leMenuChangeDeVueSurLaMemeMenagerie() {
		FenetrePrincipale principale = new FenetrePrincipale(rexEtKamel());
		Container contenu = principale.getContentPane();
		// Every view works on the same menagerie, so each later view sees what the earlier one
		// changed.
		cliquer(principale.getJMenuBar(), "Ajouter");
		assertInstanceOf(PanelAjouter.class, contenu.getComponent(0));
		saisir(contenu, "Mimi", "1", "gris");
		// The search is limited to the content pane, which holds the panel but not the menu bar,
		// so this clicks the panel's button and not the menu entry of the same name.
		cliquer(contenu, "Ajouter");

		cliquer(principale.getJMenuBar(), "Supprimer");
		assertInstanceOf(PanelSupprimer.class, contenu.getComponent(0));
		assertEquals(3, tous(contenu, JComboBox.class).get(0).getItemCount());
		// Nothing is selected by hand, and Rex at index 0 is removed, which is why searching for
		// Rex later fails.
		cliquer(contenu, "Supprimer");

		cliquer(principale.getJMenuBar(), "Rechercher");
		assertInstanceOf(PanelRechercher.class, contenu.getComponent(0));
		saisir(contenu, "Rex");
		cliquer(contenu, "Rechercher");
		assertTrue(messages(contenu).contains("Animal introuvable"));

		cliquer(principale.getJMenuBar(), "Afficher");
		// Only one view is ever in the content pane: switching replaces the panel instead of
		// adding another.
		assertEquals(1, contenu.getComponentCount());
		JTable tableau = tous(contenu, JTable.class).get(0);
		assertEquals(2, tableau.getRowCount());
		assertEquals("Kamel", tableau.getValueAt(0, 0));
		assertEquals("Mimi", tableau.getValueAt(1, 0));
	}

	@Test
	void afficherMontreUnAnimalParLigne() {
		JTable tableau = tous(new PanelAfficher(rexEtKamel()), JTable.class).get(0);
		assertEquals(List.of("Nom", "Age", "Cri"), List.of(tableau.getColumnName(0), tableau.getColumnName(1), tableau.getColumnName(2)));
		assertEquals(2, tableau.getRowCount());
		// The age column holds the Integer 10, not the text "10".
		assertEquals(List.of("Rex", 10, "Rex aboie : woof"), List.of(tableau.getValueAt(0, 0), tableau.getValueAt(0, 1), tableau.getValueAt(0, 2)));
		assertEquals("Kamel", tableau.getValueAt(1, 0));
	}

	@Test
	void ajouterCreeLeTypeChoisiEtRefuseUnChampVide() {
		Menagerie menagerie = new Menagerie();
		PanelAjouter panel = new PanelAjouter(menagerie);
		List<JTextField> champs = tous(panel, JTextField.class);
		JComboBox<?> type = tous(panel, JComboBox.class).get(0);
		// Each row gives name, age, the type to choose in the combo box, and the third field: race
		// for a dog, colour for a cat or kitten.
		String[][] saisies = { { "Rex", "10", "Chien", "Pitbull" }, { "Kamel", "11", "Chat", "rouge" }, { "Mimi", "1", "Chaton", "gris" } };
		for (String[] saisie : saisies) {
			type.setSelectedItem(saisie[2]);
			saisir(panel, saisie[0], saisie[1], saisie[3]);
			cliquer(panel, "Ajouter");
			assertTrue(messages(panel).contains(saisie[0] + " a bien été ajouté"));
			// A successful add empties all three fields, which the next round and the
			// missing-field check rely on.
			assertEquals(List.of("", "", ""), champs.stream().map(JTextField::getText).toList());
		}
		List<Animal> animaux = menagerie.getAnimaux();
		assertEquals(List.of(Chien.class, chat.class, Chaton.class), animaux.stream().map(Object::getClass).toList());
		assertEquals("Pitbull", ((Chien) animaux.get(0)).getRace());
		assertEquals("rouge", ((chat) animaux.get(1)).getCouleur());
		assertEquals("je m'appel Mimi mon age est 1 ma couleur est gris je suis un chaton", animaux.get(2).toString());

		// The third field is still empty from the last clear, so this tests the missing-field
		// case.
		saisir(panel, "Tom", "2");
		cliquer(panel, "Ajouter");
		assertTrue(messages(panel).contains("Remplissez tous les champs"));
		assertEquals(3, animaux.size());

		// An age that is not a number has its own message, and nothing is added.
		saisir(panel, "Tom", "deux", "gris");
		cliquer(panel, "Ajouter");
		assertTrue(messages(panel).contains("L'âge doit être un nombre entier"));
		assertEquals(3, animaux.size());
	}

	@Test
	void supprimerRetireLAnimalChoisiPuisSignaleUneListeVide() {
		Menagerie menagerie = rexEtKamel();
		PanelSupprimer panel = new PanelSupprimer(menagerie);
		JComboBox<?> liste = tous(panel, JComboBox.class).get(0);
		// After Kamel at index 1 is removed, the list is refreshed to match the menagerie. The
		// next click removes Rex, and a click on the empty list gives the message.
		liste.setSelectedIndex(1);
		cliquer(panel, "Supprimer");
		assertTrue(messages(panel).contains("Kamel a bien été supprimé"));
		assertEquals(List.of("Rex"), menagerie.getAnimaux().stream().map(Animal::getNom).toList());
		assertEquals(1, liste.getItemCount());
		cliquer(panel, "Supprimer");
		assertTrue(menagerie.getAnimaux().isEmpty());
		assertEquals(0, liste.getItemCount());
		cliquer(panel, "Supprimer");
		assertTrue(messages(panel).contains("Aucun animal à supprimer"));
	}

	@Test
	void rechercherMontreLAnimalTrouveOuUnMessage() {
		PanelRechercher panel = new PanelRechercher(rexEtKamel());
		saisir(panel, "Rex");
		cliquer(panel, "Rechercher");
		assertTrue(messages(panel).contains("je m'appel Rex mon age est 10 ma race est Pitbull - Rex aboie : woof"));
		saisir(panel, "Félix");
		cliquer(panel, "Rechercher");
		assertTrue(messages(panel).contains("Animal introuvable"));
		// An empty name prompts for a name instead of searching.
		saisir(panel, "");
		cliquer(panel, "Rechercher");
		assertTrue(messages(panel).contains("Entrez un nom"));
	}
}
