/*
 * Fixed set of three EImagen constants, with no fields or methods.
 */
package top.selvizo.corocatolico.activity.configuracion;

public enum EImagen {
    ORACION,
    CATEGORIA,
    PROMOCION,
}
