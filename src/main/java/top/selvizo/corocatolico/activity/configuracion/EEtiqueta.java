/*
 * Enum with a single constant, NegAplicacion, and no fields or methods.
 */
package top.selvizo.corocatolico.activity.configuracion;

public enum EEtiqueta {
    NegAplicacion,
}
