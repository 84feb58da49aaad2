package vacances;

import java.util.ArrayList;

public class Menagerie {
	
	//ArrayList pour stocker les animaux
	private ArrayList<Animal> animaux = new ArrayList<Animal>();

	//acceseur pour récuperer la liste des animaux
	public ArrayList<Animal> getAnimaux(){
		// Returns the live list, not a copy. Panels iterate it directly, and any change made
		// through it changes the menagerie.
		return animaux;
	}
	
	//méthode pour ajouter un animal
	public void ajouterAnimal(Animal unAnimal){
		// Duplicates and the same object added twice are allowed.
		animaux.add(unAnimal);
	}
	
	//méthode pour supprimer un animal
	public void supprimerAnimal(Animal unAnimal){
		// None of the animal classes override equals, so only that exact object is removed, and
		// only its first occurrence. An absent animal changes nothing.
		animaux.remove(unAnimal);
	}	
	
	//méthode pour afficher tous les animaux
	public void afficherAnimaux(){
		for(Animal unAnimal : animaux){
			System.out.println(unAnimal.toString());
			System.out.println(unAnimal.crier());
		}
	}
	
	/* cette méthode recherche l'animal par son nom
		elle retourne l'animal trouvé ou null
	*/
	public Animal rechercherAnimal(String unNom){
           
            Animal animalTrouve = null;
            // The loop stops at the first exact, case-sensitive name match. An empty list or no
            // match returns null.
            for (int i = 0; i < animaux.size() && animalTrouve == null; i++){
                Animal unAnimal = animaux.get(i);
                if(unAnimal.getNom().equals(unNom)){
                    animalTrouve = unAnimal;
                }
            }
            
            return animalTrouve;
	}
}
