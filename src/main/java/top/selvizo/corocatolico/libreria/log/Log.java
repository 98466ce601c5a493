/*
 * Activity that shows the log list and lets the user clear it. addComponentes wires up a toolbar,
 * a ViewPager that holds one FLLog under a hidden tab strip, and a floating button. The button
 * opens an FDConfirmar, which calls back into this activity as its IDialogListener. A positive
 * answer empties the stored log and refreshes every attached FLLog, while a negative one does
 * nothing. Layout and view ids, texts and icons come from ObjConfiguracion.
 */
package top.selvizo.corocatolico.libreria.log;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Log extends AppCompatActivity implements View.OnClickListener, IDialogListener {
    private TabLayout tlPestanas;
    private ViewPager vpPagina;
    /**
     * The pager adapter is made again each time the screen is created.
     */
    private FPagerAdapter adapter;

    private static final String TAG = "LOG";
    private ObjConfiguracion oConfiguracion;
    private FLLog flLog;
    private FDConfirmar fdBorrar;
    private FloatingActionButton btnFlotante;
    private Toolbar tbHerramientas;
    private ProgressBar pbProgreso;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Obtener elementos de configuration (antes de que super.onCreate restaure FLLog, que la lee)
        oConfiguracion = ObjConfiguracion.getInstance(this);

        super.onCreate(savedInstanceState);

        // The content layout is chosen by the configuration, so every id looked up later must
        // exist in that layout.
        setContentView(oConfiguracion.getIdLayoutActivity());

        // Agregar componentes
        addComponentes();
    }

    // Metodos
     public void addComponentes(){
        // Agregar herramientas y datos a la cabezera
        setSupportActionBar(findViewById(oConfiguracion.getIdHerramientas()));
        // getSupportActionBar is available here because the toolbar was made the action bar on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(oConfiguracion.getsTituloLog());

        adapter = new FPagerAdapter(getSupportFragmentManager());
        vpPagina = findViewById(oConfiguracion.getIdPagina());

        tlPestanas = findViewById(oConfiguracion.getIdPestanas());
        tlPestanas.setTabMode(TabLayout.MODE_FIXED);

        /* Instanciar y agregar los fragmentos al adaptador */
        flLog = new FLLog();
        adapter.addFragment(flLog, oConfiguracion.getsTituloLog());

        /* Configurar el adaptador en el viewPager y el TabLayout */
        vpPagina.setAdapter(adapter);
            tlPestanas.setupWithViewPager(vpPagina);
            // With only one page, the tab strip is hidden after it is linked to the pager.
            tlPestanas.setVisibility(View.GONE);

        // Inicializar componentes miembro
        pbProgreso = findViewById(oConfiguracion.getIdProgreso());
        // tbHerramientas is looked up with the same id that was passed to setSupportActionBar.
        tbHerramientas = findViewById(oConfiguracion.getIdHerramientas());
        btnFlotante = findViewById(oConfiguracion.getIdBtnFlotante());
        btnFlotante.setImageResource(oConfiguracion.getImaBorrarLog());
        btnFlotante.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the floating button is handled; taps on any other view do nothing.
        if(v==btnFlotante) {
            fdBorrar = new FDConfirmar();
            fdBorrar.setsMensaje(oConfiguracion.getsBorrarLog());
            // The delete confirmation is found again by its class in onDialogPositiveClick, since
            // the one restored after a rotation is a new instance; not by its empty tag.
            fdBorrar.show(getSupportFragmentManager(),"");
        }
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        // FDConfirmar is the only dialog this activity shows, and any other dialog type is
        // ignored.
        if(dialog instanceof FDConfirmar) {
            oConfiguracion.setsLog("");
            // After a rotation the pager shows the restored list, not flLog.
            for (Fragment f : getSupportFragmentManager().getFragments())
                if (f instanceof FLLog) ((FLLog) f).mActualizar();
        }
    }

    /**
     * The confirmation just closes and leaves the log unchanged.
     */
    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    /**
     * Every menu item, including the toolbar's up arrow, finishes the activity and reports the
     * event as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                default:
                    // acciones adicionales
                    this.finish();
            }
        } catch (Exception e) {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }
        return true;
    }

    // Clases internas
    private class FPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists: a fragment and its tab title share the same index, so addFragment and
         * clear change both together.
         */
        private final List<Fragment> lstFragmentos = new ArrayList<>();
        private final List<String> lstTitulos = new ArrayList<>();


        public FPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String sTitulo) {
            lstFragmentos.add(fragment);
            lstTitulos.add(sTitulo);
        }

        @Override
        public Fragment getItem(int iPosicion) {
            return lstFragmentos.get(iPosicion);
        }

        @Override
        public CharSequence getPageTitle(int iPosicion) {
            return lstTitulos.get(iPosicion);
        }

        @Override
        public int getCount() {
            // The page count is the number of fragments added, which is one here.
            return lstFragmentos.size();
        }

        public void clear() {
            lstFragmentos.clear();
            lstTitulos.clear();
        }
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
    }

    /**
     * true hides the pager and the floating button and shows the progress bar; false restores the
     * list. Errors such as a null view are added to the log rather than thrown.
     */
    public void mMostrarBarraProgreso(boolean bOculto) {
        try {
            vpPagina.setVisibility(bOculto?View.GONE:View.VISIBLE);
            btnFlotante.setVisibility(bOculto?View.GONE:View.VISIBLE);
            pbProgreso.setVisibility(bOculto?View.VISIBLE:View.GONE);
        } catch (Exception e) {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }
    }
}
