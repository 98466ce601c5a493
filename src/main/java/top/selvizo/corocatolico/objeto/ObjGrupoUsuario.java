package top.selvizo.corocatolico.objeto;

/**
 * Membership of a user in a group; created when a join request is accepted
 * (HGrupoNotificacion). It holds no data yet.
 */
public class ObjGrupoUsuario {

    /**
     * No fields, so there is nothing to initialise or copy.
     */
    public ObjGrupoUsuario() {
    }
}
