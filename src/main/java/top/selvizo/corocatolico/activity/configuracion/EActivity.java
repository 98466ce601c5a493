/*
 * Fixed set of eleven EActivity constants, with no fields or methods.
 */
package top.selvizo.corocatolico.activity.configuracion;

public enum EActivity {
    Bienvenida,
    Actualizar,
    Main,
    Detalle,
    Editor,
    Promocion,
    Previo,
    Registro,
    Login,
    Tienda,
    MiEspacio,
}
