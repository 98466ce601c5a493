/*
 * Inherits all behaviour from Datos and adds only a log tag.
 */
package top.selvizo.corocatolico.modelo.dato;

public class DatGrupo extends Datos {

    private static final String TAG = "DatGrupo";

    public DatGrupo() {
        super();
    }

}
