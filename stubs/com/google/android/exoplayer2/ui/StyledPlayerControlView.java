package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the media player's control view (ExoPlayer UI, not served under these names): only
 * the settings popup and the track-selection parameters that the app's click listeners reach. It
 * plays nothing.
 */
public class StyledPlayerControlView extends FrameLayout {
    /** The player whose track selection the settings change; null while none is attached. */
    public Player O;
    /** The settings list; i holds the text shown under each row. */
    public final SettingsRows n0 = new SettingsRows();
    /** The playback-speed and audio-track lists that the settings rows open. */
    public RecyclerView.Adapter<?> o0;
    public RecyclerView.Adapter<?> t0;
    /** The settings popup and its list. */
    public final PopupWindow p0;
    public final RecyclerView settingsView;

    /**
     * Inflates no layout and wires no buttons or player listener; ExoPlayer's
     * StyledPlayerControlView inflates its controller layout and builds its settings lists in the
     * constructor.
     */
    public StyledPlayerControlView(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        p0 = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** Shows adapter's rows in the settings popup, under this view. */
    public void e(RecyclerView.Adapter<?> adapter) {
        // The popup opens at its wrap-content size with no offsets; ExoPlayer first resizes the
        // settings window and shifts it to the view's right edge, above its bottom.
        settingsView.setAdapter(adapter);
        p0.showAsDropDown(this);
    }

    /** The player's side: reads and replaces its track-selection parameters. */
    public interface Player {
        TrackSelectionParameters w();

        void N(TrackSelectionParameters parameters);
    }

    /** Which track types have a manual track chosen (overridden) and which are switched off. */
    public static final class TrackSelectionParameters {
        public final Set<Integer> overridden;
        public final Set<Integer> disabled;

        public TrackSelectionParameters(Set<Integer> overridden, Set<Integer> disabled) {
            this.overridden = overridden;
            this.disabled = disabled;
        }

        /** A builder that starts from these parameters. */
        public Builder a() {
            return new Builder(this);
        }

        public static final class Builder {
            private final Set<Integer> overridden;
            private final Set<Integer> disabled;

            Builder(TrackSelectionParameters from) {
                overridden = new HashSet<>(from.overridden);
                disabled = new HashSet<>(from.disabled);
            }

            /** Drops the manual track choice of trackType. */
            public Builder b(int trackType) {
                overridden.remove(trackType);
                return this;
            }

            /** Switches trackType on again. */
            public Builder g(int trackType) {
                disabled.remove(trackType);
                return this;
            }

            /** Switches text tracks (type 3) off. */
            public Builder e() {
                disabled.add(3);
                return this;
            }

            public TrackSelectionParameters a() {
                return new TrackSelectionParameters(overridden, disabled);
            }
        }
    }

    /** The main settings rows: i[row] is the text under the row (1 = audio track). */
    public static final class SettingsRows {
        public final String[] i = new String[2];
    }

    /** A row of the playback-speed or audio-track list (this$0 = its control view). */
    public static final class f_2 extends RecyclerView.ViewHolder {
        public final StyledPlayerControlView this$0;

        public f_2(StyledPlayerControlView controlView, View itemView) {
            super(itemView);
            this$0 = controlView;
        }
    }

    /** The audio list's "auto" row. */
    public static final class a_2 {
        public final StyledPlayerControlView this$0$;

        public a_2(StyledPlayerControlView controlView) {
            this$0$ = controlView;
        }
    }

    /** The text list's "none" row. */
    public static final class i {
        public final StyledPlayerControlView this$0$;

        public i(StyledPlayerControlView controlView) {
            this$0$ = controlView;
        }
    }
}
