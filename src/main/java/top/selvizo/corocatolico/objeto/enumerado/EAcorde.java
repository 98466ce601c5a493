package top.selvizo.corocatolico.objeto.enumerado;

/**
 * Chord notation. The ordinal is the position in R.array.acordes (Opi_Acorde), read with
 * values()[i]: 0 hides the chords, 1 Do-Re-Mi names, 2 C-D-E names.
 */
public enum EAcorde {
    /**
     * Reordering changes every ordinal, so stored Opi_Acorde values and spinner positions would
     * point elsewhere.
     */
    OCULTAR, LATINO, INGLES
}
