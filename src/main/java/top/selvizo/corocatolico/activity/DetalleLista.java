package top.selvizo.corocatolico.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;

import top.selvizo.corocatolico.R;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDConfirmar;
import top.selvizo.corocatolico.activity.fragmento.dialogo.FDOpinion;
import top.selvizo.corocatolico.activity.fragmento.lista.FLContenido;
import top.selvizo.corocatolico.modelo.ModContenido;
import top.selvizo.corocatolico.modelo.ModLista;
import top.selvizo.corocatolico.modelo.hilo.HiloEliminar;
import top.selvizo.corocatolico.modelo.hilo.HiloEnviaOpinion;
import top.selvizo.corocatolico.objeto.ObjConstante;
import top.selvizo.corocatolico.objeto.ObjLista;
import top.selvizo.corocatolico.objeto.ObjOpinion;

/**
 * Clase Activity DetalleLista: la lista de la sesión y sus cantos.
 * @see App
 * */
public class DetalleLista extends App {

    //Opciones del menú
    private final static int ITM_EDITAR = 1;
    private final static int ITM_BORRAR = 2;
    private final static int ITM_OPINION = 3;
    //Datos
    private ObjLista oLista;
    //Fragmentos
    private FLContenido flContenido;

    /** Create */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_contenedor);
        mDatosIniciales();
        addComponentes();
        setSupportActionBar(tbHerramientas);
        setTitle(oLista.getsNombre());
    }

    /** Inicio de DATOS: la lista que abrió la pantalla anterior */
    @Override
    public void mDatosIniciales() {
        super.mDatosIniciales();
        oLista = oSesion.getoLista();
    }

    /** Inicio de Componentes: los cantos de la lista */
    @Override
    public void addComponentes() {
        super.addComponentes();
        flContenido = new FLContenido();
        getSupportFragmentManager().beginTransaction().add(R.id.flContenedor, flContenido).commit();
    }

    /** Al volver de un editor que guardó, la lista se vuelve a leer */
    @Override
    protected void onResume() {
        super.onResume();
        if (oSesion.isbActualizar()) {
            mAjustes();
        }
    }

    /** Método Ajustes: los cantos en el orden que guarda la lista */
    @Override
    public void mAjustes() {
        oLista.setLstCanciones(ModContenido.getInstance().mConsultarPorLista(oLista.getsContenido().replace("#", ",")));
        setTitle(oLista.getsNombre());
        flContenido.mActualizar();
    }

    /** Menú Opcional: editar y borrar solo las listas del usuario; las categorías no se valoran */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!oLista.isBloqueado()) {
            menu.add(Menu.NONE, ITM_EDITAR, Menu.NONE, getString(R.string.lista_editar));
            menu.add(Menu.NONE, ITM_BORRAR, Menu.NONE, oLenguaje.getsBorrar());
        }
        if (oLista.getiIdPro() != ObjConstante.PROPIETARIO_CATEGORIA) {
            menu.add(Menu.NONE, ITM_OPINION, Menu.NONE, oLenguaje.getsOpinion());
        }
        return true;
    }

    /** Opciones del Menú */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case ITM_EDITAR:
                oSesion.getModelo().mIrActivity(oLista.getiTipo() == ObjConstante.LISTA_NORMAL ? EdicionLista.class : EdicionEsquema.class);
                break;
            case ITM_BORRAR:
                FDConfirmar dBorrar = new FDConfirmar();
                dBorrar.setsTitulo(oLista.getsNombre());
                dBorrar.setsMensaje(oLenguaje.getsPreguntaBorrarLista());
                dBorrar.show(getSupportFragmentManager(), oLenguaje.getsBorrar());
                break;
            case ITM_OPINION:
                FDOpinion dOpinion = new FDOpinion();
                dOpinion.setoObjeto(oLista.getoOpinion());
                dOpinion.show(getSupportFragmentManager(), oLenguaje.getsOpinion());
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Dialogo Positivo: borrar la lista o guardar su opinión (tipo lista) */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        if (dialog instanceof FDConfirmar) {
            new HiloEliminar().execute();
        } else if (dialog instanceof FDOpinion) {
            ObjOpinion oOpinion = ((FDOpinion) dialog).getoObjeto();
            oOpinion.setiId(oLista.getiId());
            oOpinion.setiIdOTi(ObjConstante.TIPO_LISTA);
            oLista.setoOpinion(oOpinion);
            new HiloEnviaOpinion(oOpinion).execute();
        }
    }

    /** Borra la lista (HiloEliminar, en segundo plano) y vuelve a leer las listas */
    @Override
    public void mEliminar() throws Exception {
        ModLista.getInstance().mEliminar(oLista.getiId(), oConfiguracion.getiUsuId());
        ModLista.getInstance().mConsultar("");
        oSesion.setbActualizar(true);
    }
}
