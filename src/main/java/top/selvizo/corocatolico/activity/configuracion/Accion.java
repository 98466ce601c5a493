/*
 * Fixed set of four Accion constants, with no fields or methods.
 */
package top.selvizo.corocatolico.activity.configuracion;

public enum Accion {
    VISITA,
    DESCARGA,
    CONSULTA,
    OPINION
}
