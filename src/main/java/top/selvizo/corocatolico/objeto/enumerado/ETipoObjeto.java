package top.selvizo.corocatolico.objeto.enumerado;

/**
 * Origin of a song or list row: NORMAL from the server, PROPIO the user's own, GRUPO from a
 * group, CREAR the "create new" placeholder row.
 */
public enum ETipoObjeto {
    /**
     * Reordering changes ordinal() and the values() position of each constant.
     */
    NORMAL, PROPIO, GRUPO, CREAR
}
