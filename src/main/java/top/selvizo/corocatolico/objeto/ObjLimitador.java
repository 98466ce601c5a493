/*
 * Saves and reads the app's numeric limits in the private SharedPreferences file named by the
 * app_name string, through one object created on first use. Each getter returns the stored int for
 * its EConfiguracion key, or a fixed default while that key has never been written. Each setter
 * caps its value, stores it under the same key its getter reads, and commits at once.
 */
package top.selvizo.corocatolico.objeto;

import android.content.Context;
import android.content.SharedPreferences;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.configuracion.EConfiguracion;

public class ObjLimitador {

  private static ObjLimitador instance;
  /**
   * Opened once in the constructor with MODE_PRIVATE; the getters read from it directly.
   */
  private SharedPreferences prefs;
  /**
   * One Editor is created up front and shared by all setters; each setter puts one key and commits
   * straight away, so no change is left pending between calls.
   */
  private SharedPreferences.Editor editor;

  public static ObjLimitador getInstance(Context context) {

    if (instance == null) {
      setInstance(new ObjLimitador(context));
    }
    return instance;
  }

  private static void setInstance(ObjLimitador instance) {
    ObjLimitador.instance = instance;
  }

  private ObjLimitador(Context context) {
    prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    editor = prefs.edit();
  }



  //GETTER
  public int getiBitacora() {
    // Defaults apply only while a key is absent: 3 here and for most limits, 1 for limite_grupo,
    // 10 for limite_resultado_bus and 2 for limite_publicidad.
    return prefs.getInt(EConfiguracion.limite_bitacora.name(),3 );
  }

  public int getiComentario() {
    return prefs.getInt(EConfiguracion.limite_comen.name(),3);
  }

  public int getiLista() {
    return prefs.getInt(EConfiguracion.limite_lista.name(), 3);
  }

  public int getiDocumento() {
    return prefs.getInt(EConfiguracion.limite_doc.name(), 3);
  }

  public int getiBuscarOnLine() {
    return prefs.getInt(EConfiguracion.limite_buscar_online.name(), 3);
  }

  public int getiGrupo() {
    return prefs.getInt(EConfiguracion.limite_grupo.name(), 1);
  }

  public int getiGrupoCompartir() {
    return prefs.getInt(EConfiguracion.limite_grupo_comp.name(), 3);
  }

  public int getiResultadoBusqueda() {
    return prefs.getInt(EConfiguracion.limite_resultado_bus.name(), 10);
  }

  public int getiPublicidad() {
    return prefs.getInt(EConfiguracion.limite_publicidad.name(), 2);
  }

  //SETTER
  public void setiEspacio(int i) {
    // Only the upper end is capped: 100000000 is stored as 99999999, while negative values are
    // written as given.
    if (i > 99999999) {
      i = 99999999;
    }
    editor.putInt(EConfiguracion.espacio.name(), i);
    // commit writes synchronously on the calling thread, and its boolean result is discarded.
    editor.commit();
  }

  public void setiBitacora(int i) {
    if (i > 99999999) {
      i = 99999999;
    }
    editor.putInt(EConfiguracion.limite_bitacora.name(), i);
    editor.commit();
  }

  public void setiComentario(int i) {
    if (i > 99999999) {
      i = 99999999;
    }
    editor.putInt(EConfiguracion.limite_comen.name(), i);
    editor.commit();
  }

  public void setiLista(int i) {
    if (i > 99999999) {
      i = 99999999;
    }
    editor.putInt(EConfiguracion.limite_lista.name(), i);
    editor.commit();
  }

  public void setiDocumento(int i) {
    if (i > 99999999) {
      i = 99999999;
    }
    editor.putInt(EConfiguracion.limite_doc.name(), i);
    editor.commit();
  }

  public void setiBuscarOnLine(int i) {
    if (i > 99999999) {
      i = 99999999;
    }
    editor.putInt(EConfiguracion.limite_buscar_online.name(), i);
    editor.commit();
  }

  public void setiGrupo(int i) {
    if (i > 99999999) {
      i = 99999999;
    }
    editor.putInt(EConfiguracion.limite_grupo.name(), i);
    editor.commit();
  }

  public void setiGrupoCompartir(int i) {
    if (i > 99999999) {
      i = 99999999;
    }
    editor.putInt(EConfiguracion.limite_grupo_comp.name(), i);
    editor.commit();
  }

  public void setiResultadoBusqueda(int i) {
    if (i > 99999999) {
      i = 99999999;
    }
    editor.putInt(EConfiguracion.limite_resultado_bus.name(), i);
    editor.commit();
  }

  public void setiPublicidad(int i) {
    // This limit has a far lower cap than the others, so setiPublicidad(15) stores 10.
    if (i > 10) {
      i = 10;
    }
    editor.putInt(EConfiguracion.limite_publicidad.name(), i);
    editor.commit();
  }

}
