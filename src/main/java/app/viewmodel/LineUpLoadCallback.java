package app.viewmodel;

import app.model.LineUpItem;

import kb.l_2;
import app.collections.j_2;
import s1.q_2;
import xa.g_2;
import xa.n_2;
import ya.i_2;
import ya.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the items of the view model's category, wraps them in sorted cells and reports them.
 */
public final class LineUpLoadCallback extends j_2 implements l_2 {
    public final l_2<g_2<? extends List<LineUpCellViewModel>>, n_2> completion;
    public final LineUpViewModel viewModel;

    public LineUpLoadCallback(l_2<? super g_2<? extends List<LineUpCellViewModel>>, n_2> completion, LineUpViewModel viewModel) {
        super(1);
        this.completion = (l_2<g_2<? extends List<LineUpCellViewModel>>, n_2>) completion;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(((g_2) obj).f);
        return n_2.a;
    }

    /**
     * When g_2.a yields a throwable, the completion receives a failure. The list branch runs only
     * when obj is not a g_2.a_2.
     */
    public final void handleResult(Object obj) {
        Object errorOf;
        l_2<g_2<? extends List<LineUpCellViewModel>>, n_2> errorCallback = this.completion;
        Throwable th = g_2.a(obj);
        if (th != null) {
            errorOf = x4.a_2.d(th);
            errorCallback.invoke(new g_2<>(errorOf));
        }
        LineUpViewModel lineUpViewModel = this.viewModel;
        l_2<g_2<? extends List<LineUpCellViewModel>>, n_2> successCallback = this.completion;
        if (!(obj instanceof g_2.a_2)) {
            Iterable iterable = (List) obj;
            ArrayList arrayList = new ArrayList();
            for (Object item : iterable) {
                // Items of any other category are dropped before they are wrapped, so cells exist
                // only for the view model's category.
                if (q_2.c(((LineUpItem) item).getCategory(), lineUpViewModel.category)) {
                    arrayList.add(item);
                }
            }
            ArrayList cells = new ArrayList(i_2.i0(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                cells.add(new LineUpCellViewModel((LineUpItem) it.next()));
            }
            // The sorted cells replace the view model's list before the completion runs, so later
            // calls to loadLineUp(false) return them.
            lineUpViewModel.setCellViewModels(m_2.R0(cells, new CellSortingComparator()));
            successCallback.invoke(new g_2<>(lineUpViewModel.getCellViewModels()));
        }
    }
}
