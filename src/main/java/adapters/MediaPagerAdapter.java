/*
 * Supplies the pages of a line-up detail pager, one fragment per MediaItem. getItem switches on
 * the item's kind, checks that its ciModel has the type that kind needs, and passes the model to a
 * new fragment of the matching class through a public field. A null or wrong-typed model yields an
 * empty plain Fragment. FullImage and FullVideo always yield an empty Fragment, and a kind that
 * matches no case ends in AppException(2).
 */
package adapters;

import app.error.AppException;
import app.lineup.detail.LineUpDetailCoverFragment;
import app.lineup.detail.LineUpDetailEditorialFragment;
import app.lineup.detail.LineUpEditorialGroupFragment;
import app.lineup.detail.LineUpIntroFragment;
import app.model.ContentBlock;
import app.model.CoverPlayer;
import app.model.Intro;
import app.viewmodel.LineUpDetailViewModel.LineUpData;
import app.viewmodel.LineUpDetailViewModel.LineUpEmission;

import java.util.List;

public final class MediaPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final List<MediaItem> items;

    public MediaPagerAdapter(List<MediaItem> list, androidx.fragment.app.FragmentManager fragmentManager) {
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the page
        // in view is resumed.
        super(fragmentManager, 1);
        this.items = list;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this ID to find a fragment it already made. Because the ID is
        // the position, reordering items keeps the old fragment at each index instead of building
        // a new one.
        return position;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        ContentBlock ciModel;
        // Switching on a null kind throws NullPointerException before any case runs.
        switch (this.items.get(position).kind) {
            case Intro:
                ciModel = this.items.get(position).ciModel;
                // instanceof is also false for null, so a missing model and a mismatched one both
                // give the empty fragment below. For example, kind Intro holding a CoverPlayer
                // yields a blank page.
                if (!(ciModel instanceof Intro)) {
                    ciModel = null;
                }
                Intro intro = (Intro) ciModel;
                if (intro == null) {
                    return new androidx.fragment.app.Fragment();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intro, "intro");
                LineUpIntroFragment lineUpIntroFragment = new LineUpIntroFragment();
                // The model is handed over by assigning a field, not through a Bundle of fragment
                // arguments.
                lineUpIntroFragment.intro = intro;
                return lineUpIntroFragment;
            case CoverPlayer:
                ciModel = this.items.get(position).ciModel;
                if (!(ciModel instanceof CoverPlayer)) {
                    ciModel = null;
                }
                CoverPlayer coverPlayer = (CoverPlayer) ciModel;
                if (coverPlayer == null) {
                    return new androidx.fragment.app.Fragment();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coverPlayer, "coverPlayer");
                LineUpDetailCoverFragment lineUpDetailCoverFragment = new LineUpDetailCoverFragment();
                lineUpDetailCoverFragment.coverPlayer = coverPlayer;
                return lineUpDetailCoverFragment;
            // EditorialMedia and EditorialGroups both build a LineUpEditorialGroupFragment from a
            // LineUpEmission.
            case EditorialMedia:
                ciModel =  this.items.get(position).ciModel;
                if (!(ciModel instanceof LineUpEmission)) {
                    ciModel = null;
                }
                LineUpEmission lineUpEmission = (LineUpEmission) ciModel;
                if (lineUpEmission == null) {
                    return new androidx.fragment.app.Fragment();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineUpEmission, "emission");
                LineUpEditorialGroupFragment lineUpEditorialGroupFragment = new LineUpEditorialGroupFragment();
                lineUpEditorialGroupFragment.emission = lineUpEmission;
                return lineUpEditorialGroupFragment;
            case EditorialGroups:
                ciModel =  this.items.get(position).ciModel;
                if (!(ciModel instanceof LineUpEmission)) {
                    ciModel = null;
                }
                LineUpEmission lineUpEmission2 = (LineUpEmission) ciModel;
                if (lineUpEmission2 == null) {
                    return new androidx.fragment.app.Fragment();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineUpEmission2, "emission");
                LineUpEditorialGroupFragment lineUpEditorialGroupFragment2 = new LineUpEditorialGroupFragment();
                lineUpEditorialGroupFragment2.emission = lineUpEmission2;
                return lineUpEditorialGroupFragment2;
            // FullImage ignores its model and always shows an empty fragment.
            case FullImage:
                return new androidx.fragment.app.Fragment();
            case EditorialData:
                ciModel = this.items.get(position).ciModel;
                if (!(ciModel instanceof LineUpData)) {
                    ciModel = null;
                }
                LineUpData lineUpInfo = (LineUpData) ciModel;
                if (lineUpInfo == null) {
                    return new androidx.fragment.app.Fragment();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineUpInfo, "editorialData");
                LineUpDetailEditorialFragment lineUpDetailEditorialFragment = new LineUpDetailEditorialFragment();
                lineUpDetailEditorialFragment.editorialData = lineUpInfo;
                return lineUpDetailEditorialFragment;
            case FullVideo:
                androidx.fragment.app.Fragment fragment = new androidx.fragment.app.Fragment();
                return fragment;
        }
        // Reached only for a kind that none of the cases above handles.
        throw new AppException(2);
    }
}
