/*
 * Base list fragment that holds the RecyclerView and an item count, which subclasses set and
 * getiTamanio returns.
 */
package top.selvizo.corocatolico.activity.fragmento.lista;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class FLista extends Fragment {
    protected int iTamanio;
    protected RecyclerView rvLista;

    public FLista() {
    }

    public int getiTamanio() {
        return iTamanio;
    }
}
