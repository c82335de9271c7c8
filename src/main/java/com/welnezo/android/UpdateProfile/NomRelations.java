/*
 * Holds one nominee-relation label as a String with a getter and setter.
 */
package com.welnezo.android.UpdateProfile;

class NomRelations {

    private String Nom_Relation;

    public String getNom_Relation() {
        return Nom_Relation;
    }

    public void setNom_Relation(String nom_Relation) {
        Nom_Relation = nom_Relation;
    }
}
