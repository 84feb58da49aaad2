/*
 * Checks the model rules the views depend on: the text and cry of each animal kind, how toString
 * leaves out a null name or a zero age, how Menagerie looks up and removes animals, and what it
 * prints to the console. The console test swaps System.out and puts it back in a finally block.
 */
package vacances;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Règles du modèle sur lesquelles reposent les vues. */
class ModeleTest {

	@Test
	void textesEtCrisDeChaqueAnimal() {
		Chien rex = new Chien("Rex", 10, "Pitbull");
		assertEquals("je m'appel Rex mon age est 10 ma race est Pitbull", rex.toString());
		assertEquals("Rex aboie : woof", rex.crier());
		// A dog's crier is aboyer without its trailing space, while a cat's crier keeps one.
		assertEquals("Rex aboie : woof ", rex.aboyer());

		assertEquals("je m'appel Kamel mon age est 11 ma couleur est rouge", new chat("Kamel", 11, "rouge").toString());
		// The two-argument cat constructor gives the colour "inconnu".
		assertEquals("je m'appel Tom mon age est 2 ma couleur est inconnu", new chat("Tom", 2).toString());
		assertEquals("Kamel miaou ", new chat("Kamel", 11, "rouge").crier());

		Chaton mimi = new Chaton("Mimi", 1, "gris");
		assertEquals("je m'appel Mimi mon age est 1 ma couleur est gris je suis un chaton", mimi.toString());
		assertEquals("Mimi miaule doucement : miaou", mimi.crier());
	}

	@Test
	void toStringLaisseDeCoteNomNulEtAgeZero() {
		// A null name drops the "je m'appel" part and a zero age drops the age part, but the race
		// part stays.
		assertEquals(" ma race est Pitbull", new Chien(null, 0, "Pitbull").toString());
		assertEquals(" mon age est 5 ma race est Pitbull", new Chien(null, 5, "Pitbull").toString());
		assertEquals("je m'appel Rex ma race est Pitbull", new Chien("Rex", 0, "Pitbull").toString());
	}

	@Test
	void rechercherDonneLePremierNomExactOuNull() {
		Menagerie menagerie = new Menagerie();
		assertNull(menagerie.rechercherAnimal("Rex"));
		Chien premier = new Chien("Rex", 10, "Pitbull");
		menagerie.ajouterAnimal(new chat("Kamel", 11, "rouge"));
		menagerie.ajouterAnimal(premier);
		menagerie.ajouterAnimal(new Chien("Rex", 3, "Labrador"));
		// Lookup matches the whole name and is case-sensitive, and returns the first match in
		// insertion order: the Pitbull added before the Labrador.
		assertSame(premier, menagerie.rechercherAnimal("Rex"));
		assertNull(menagerie.rechercherAnimal("rex"));
		assertNull(menagerie.rechercherAnimal("Re"));
	}

	@Test
	void supprimerNeRetireQueCetObjet() {
		Menagerie menagerie = new Menagerie();
		Chien rex1 = new Chien("Rex", 10, "Pitbull");
		Chien rex2 = new Chien("Rex", 10, "Pitbull");
		menagerie.ajouterAnimal(rex1);
		menagerie.ajouterAnimal(rex2);
		menagerie.supprimerAnimal(rex2);
		assertEquals(List.of(rex1), menagerie.getAnimaux());
		// Removing an animal that is no longer in the list leaves the list unchanged and does not
		// throw.
		menagerie.supprimerAnimal(rex2);
		assertEquals(List.of(rex1), menagerie.getAnimaux());
	}

	@Test
	void afficherAnimauxEcritTextePuisCri() {
		Menagerie menagerie = new Menagerie();
		menagerie.ajouterAnimal(new Chien("Rex", 10, "Pitbull"));
		menagerie.ajouterAnimal(new Chaton("Mimi", 1, "gris"));
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		PrintStream ancienne = System.out;
		// Output is written and decoded in UTF-8 so accented text survives, and lines() splits on
		// any line ending.
		System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
		try {
			menagerie.afficherAnimaux();
		} finally {
			System.setOut(ancienne);
		}
		// Each animal prints its text line and then its cry line, in insertion order.
		assertEquals(List.of("je m'appel Rex mon age est 10 ma race est Pitbull", "Rex aboie : woof",
				"je m'appel Mimi mon age est 1 ma couleur est gris je suis un chaton", "Mimi miaule doucement : miaou"),
				sortie.toString(StandardCharsets.UTF_8).lines().toList());
	}
}
