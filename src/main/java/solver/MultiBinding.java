/*
 * Packs several unrelated roles into one class with four untyped slots, first to fourth, and a
 * kind code recording which constructor filled them. Kind 1 puts a SimpleArrayMap in second, and
 * addNode and visitDepthFirst use that map as a dependency graph for a depth-first topological
 * sort; obtainList and releaseList treat first as a Pool. The view constructors store a
 * ConstraintLayout root and three child views, and inflate builds the kind 9 one from a layout.
 * The Throwable constructor records an exception and its causes as a chain, and the kind 4
 * constructor holds what fetchWithInstallations reads to run a Remote Config fetch. Methods cast
 * the slots without checking kind, so a method used with a kind whose slot holds another type
 * throws ClassCastException.
 */
package solver;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.potyvideo.library.AndExoPlayerView;

import androidx.viewbinding.ViewBindings;

import ferrari.ccp.mobile.R;

import pool.Pool;

import it.renrodex.myferrari.view.ActivityToolbar;
import it.renrodex.myferrari.view.EmptyStateView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import crash.StackTraceSanitizer;

import collection.ArrayMap;
import collection.ArraySetMap;
import collection.SimpleArrayMap;

import fetch.FetchHandler;

import configerror.FetchException;
import configerror.ThrottleException;

import tasks.FetchTask;
import tasks.Task;
import tasks.Tasks;

public class MultiBinding implements FetchTask {

    /**
     * Set once by each constructor; methods never check it, so callers must match methods to kind.
     */
    public final int kind;

    public Object first;
    public Object second;
    public Object third;

    public Object fourth;

    public MultiBinding(int kind) {
        this.kind = kind;
        // Kind 1 falls through to the end, giving a pool of 10, the graph map, a list and a set.
        // Kind 2 gets ArrayMap, SparseArray, ArraySetMap and ArrayMap, and any other value gets
        // three pools of 256 and a SolverVariable[32].
        if (kind != 1) {
            if (kind != 2) {
                this.first = new BoundedPool<>(256, 0);
                this.second = new BoundedPool<>(256, 0);
                this.third = new BoundedPool<>(256, 0);
                this.fourth = new SolverVariable[32];
                return;
            }
            this.first = new ArrayMap<>();
            this.second = new SparseArray<>();
            this.third = new ArraySetMap<>();
            this.fourth = new ArrayMap<>();
            return;
        }
        this.first = new BoundedPool<>(10, 1);
        this.second = new SimpleArrayMap<>();
        this.third = new ArrayList<>();
        this.fourth = new HashSet<>();
    }

    public MultiBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View btnFullScreen,
            @NonNull AppCompatImageView imageViewSnapshot,
            @NonNull AppCompatImageView imageViewCover
    ) {
        // Kind 8 holds the root with a full-screen View and two image views; the view constructors
        // below for kinds 6, 10, 9, 5 and 7 follow the same root-first order.
        this.kind = 8;
        this.first = rootView;
        this.second = btnFullScreen;
        
        this.third = imageViewSnapshot;
        this.fourth = imageViewCover;
    }

    public MultiBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatImageView imageSnapshot,
            @NonNull PhotoView imagePhoto
    ) {
        this.kind = 6;
        this.first = rootView;
        this.second = progressBar;
        this.third = imageSnapshot;
        this.fourth = imagePhoto;
    }

    public MultiBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RadioGroup rgContestant,
            @NonNull AppCompatTextView txtLapStart,
            @NonNull AppCompatTextView txtLapEnd
    ) {

        this.kind = 10;
        this.first = rootView;
        this.second = rgContestant;
        this.third = txtLapStart;
        this.fourth = txtLapEnd;
    }

    public MultiBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnFullscreen,
            @NonNull AppCompatImageView cover,
            @NonNull AndExoPlayerView video) {
        this.kind = 9;
        this.first = rootView;
        this.second = btnFullscreen;
        this.third = cover;
        this.fourth = video;
    }

    @NonNull
    public static MultiBinding inflate(@NonNull LayoutInflater inflater,
                                       @NonNull ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand only when attachToParent is true, so
        // the lookups below run on the same root either way.
        View root = inflater.inflate(R.layout.item_race_blocks_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id always holds the last ID looked up, so leaving the labelled block names the first
        // child that was missing.
        missingId:
        {
            id = R.id.btn_fullscreen;
            AppCompatButton btnFullscreen = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (btnFullscreen != null) {
                id = R.id.cover;
                AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (cover != null) {
                    id = R.id.video;
                    AndExoPlayerView video = (AndExoPlayerView) ViewBindings.findChildViewById(root, id);
                    if (video != null) {

                        // The inflated root is cast to ConstraintLayout, so the layout's top view
                        // must be one.
                        return new MultiBinding((ConstraintLayout) root, btnFullscreen, cover, video);
                    }
                }
            }
            break missingId;
        }
        String missingId = root.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException carrying the resource name rather
        // than the raw numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public MultiBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull final AppCompatTextView txtTitle,
            @NonNull final ScrollView adTextContainer,
            @NonNull final ActivityToolbar myToolbar)
    {
        this.kind = 5;
        this.first = rootView;
        this.second = txtTitle;
        this.third = adTextContainer;
        this.fourth = myToolbar;
    }

    public MultiBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EmptyStateView emptyState,
            @NonNull ConstraintLayout placeContainer,
            @NonNull RecyclerView rvPlayer
    ) {
        this.kind = 7;
        this.first = rootView;
        this.second = emptyState;
        this.third = placeContainer;
        this.fourth = rvPlayer;
    }


    public MultiBinding(ConfigFetchHandler handler, Task instanceIdTask, Task tokenTask, Date currentTime) {
        this.kind = 4;
        this.first = handler;
        this.second = instanceIdTask;
        this.third = tokenTask;
        this.fourth = currentTime;
    }

    public MultiBinding(Throwable throwable, StackTraceSanitizer stackTraceSanitizer) {

        this.kind = 3;
        // The message, class name and sanitized stack trace are captured here, so the record does
        // not keep the Throwable itself.
        this.first = throwable.getLocalizedMessage();
        this.second = throwable.getClass().getName();
        this.third = stackTraceSanitizer.sanitize(throwable.getStackTrace());
        final Throwable cause = throwable.getCause();
        // Each cause becomes a nested record in fourth, built recursively, so A caused by B caused
        // by C yields three records, and C's fourth is null.
        this.fourth = cause != null ? new MultiBinding(cause, stackTraceSanitizer) : null;
    }

    public void addNode(Object node) {
        // A node is added with a null neighbour list only when e gives a negative result for it,
        // so repeated calls keep any neighbours already stored.
        if (((SimpleArrayMap<Object, ArrayList<Object>>) second).e(node) < 0) {
            ((SimpleArrayMap<Object, ArrayList<Object>>) second).put(node, null);
        }
    }
    public void visitDepthFirst(Object node, ArrayList sorted, HashSet visiting) {
        // Nodes already in sorted are skipped, so shared dependencies are emitted once.
        if (sorted.contains(node)) {
            return;
        }
        // visiting holds the nodes on the current path; meeting one of them again means a cycle
        // and aborts with a RuntimeException.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList<Object> neighbours = ((SimpleArrayMap<Object, ArrayList<Object>>) second).getOrDefault(node, null);
        if (neighbours != null) {
            for (int i = 0, size = neighbours.size(); i < size; i++) {
                visitDepthFirst(neighbours.get(i), sorted, visiting);
            }
        }
        visiting.remove(node);
        // A node is appended after all its neighbours, so with a→b and b→c, sorted becomes c, b,
        // a.
        sorted.add(node);
    }

    public ArrayList obtainList() {
        // A null from acquire is replaced by a new ArrayList, so callers never get null.
        ArrayList result = (ArrayList) ((Pool) first).acquire();
        return result == null ? new ArrayList<>() : result;
    }
    public void releaseList(ArrayList list) {
        // The list is emptied before it goes back to the pool, so a later obtainList caller starts
        // with an empty list.
        list.clear();
        ((Pool) first).release(list);
    }

    public ConstraintLayout getRootView() {
        return (ConstraintLayout) first;
    }

    @Override
    public Object fetchWithInstallations(Task completedTask /* not used */) {
        // Reads the kind 4 slots; the passed-in task plays no part in the result.
        Task installationIdTask = (Task) this.second;
        Task installationTokenTask = (Task) this.third;
        Date currentTime = (Date) this.fourth;
        ConfigFetchHandler handler = (ConfigFetchHandler) this.first;

        // The ID task is checked before the token task, so when both fail the ID error is the one
        // reported. Each m() that is false returns a failed task wrapping a FetchException, with
        // the task's exception as its cause.
        if (!installationIdTask.m()) {
            return Tasks.forException(
                    new FetchException(
                            "Firebase Installations failed to get installation ID for fetch.",
                            installationIdTask.getException()));
        }

        if (!installationTokenTask.m()) {
            return Tasks.forException(
                    new FetchException(
                            "Firebase Installations failed to get installation auth token for fetch.",
                            installationTokenTask.getException()));
        }

        // The results are cast to String and InstallationTokenResult, and only the token string
        // from the latter is passed on.
        String installationId = (String) installationIdTask.getResult();

        String installationToken = ((InstallationTokenResult) installationTokenTask.getResult()).getToken();

        try {
            ConfigFetchHandler.FetchResponse fetchResponse =
                    handler.fetchFromBackend(installationId, installationToken, currentTime);
            // A non-zero a is returned at once as a completed task; otherwise the call chain on
            // handler.e continues with a FetchHandler wrapping the response.
            if (fetchResponse.a != 0) {
                return Tasks.forResult(fetchResponse);
            }
            return handler.e.c(fetchResponse.b)
                    .n(handler.c, new FetchHandler(fetchResponse));
        } catch (ThrottleException throttleException) {
            return Tasks.forException(throttleException);
        }
    }

}
