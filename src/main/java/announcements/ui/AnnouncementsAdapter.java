package announcements.ui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import utils.DimensionUtils;
import extensions.HtmlParser;

import model.Announcement;
import app.views.User;

import app.dates.DateFormatter;

import app.binding.ErrorItemBinding;
import app.binding.ItemAnnouncementBinding;
import app.binding.ItemProgressBinding;

import ru.smolensk.teacher.R;

/**
 * Announcement list with one optional footer row, either a progress spinner or a retry item, after
 * the announcements.
 */
public final class AnnouncementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AnnouncementCallbacks {

    /**
     * Footer view types; other rows use the default view type from super.
     */
    private static final int ITEM_TYPE_FOOTER_PROGRESS = 1000;
    private static final int ITEM_TYPE_FOOTER_ERROR = 1001;

    public final AnnouncementCallbacks clickHandler;
    public final List<Announcement> announcements;
    public final AnnouncementDiffCallback diffCallback;

    public boolean progressVisible;
    public boolean errorVisible;

    public AnnouncementsAdapter(@NonNull AnnouncementCallbacks clickHandler, @NonNull AnnouncementDiffCallback callback) {
        this.diffCallback = callback;
        this.clickHandler = clickHandler;
        announcements = new ArrayList<>();
    }

    /**
     * Announcements equal to incoming ones are removed and the incoming ones appended, so updated
     * entries move to the end rather than being duplicated.
     */
    public void mergeAnnouncements(@NonNull List<? extends Announcement> list) {
        List<Announcement> newList = new ArrayList<>(announcements);
        newList.removeAll(list);
        newList.addAll(list);
        setAnnouncements(newList);
    }

    /**
     * Returns true if the announcement was new and inserted at the top; otherwise it is replaced
     * in place by id.
     */
    public boolean upsertAnnouncement(@NonNull Announcement announcement) {
        boolean added = false;
        int index = -1;
        for (int i = 0, s = announcements.size(); i < s; i++) {
            if (Objects.equals(announcement.getId(), announcements.get(i).getId())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            List<Announcement> newList = new ArrayList<>(announcements);
            newList.add(0, announcement);
            setAnnouncements(newList);
            added = true;
        } else {
            announcements.set(index, announcement);
            notifyItemChanged(index);
        }
        return added;
    }

    public void setAnnouncements(@NonNull List<? extends Announcement> list) {
        // Diff runs against the live list before it is replaced; the callback holds a reference to
        // it, so clearing must come after the diff is calculated.
        diffCallback.setOldItems(announcements);
        diffCallback.setNewItems(list);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);
        announcements.clear();
        announcements.addAll(list);
    }

    public void showError() {
        if (errorVisible) {
            return;
        }
        errorVisible = true;
        // The flag is set first so getItemCount already counts the footer; the footer's own index
        // is then the last one.
        notifyItemInserted(getItemCount() - 1);
    }

    public void hideError() {
        if (!errorVisible) {
            return;
        }
        errorVisible = false;
        // After the flag is cleared, getItemCount equals the old footer position, which is the one
        // removed.
        notifyItemRemoved(getItemCount());
    }

    public void showProgress() {
        if (progressVisible) {
            return;
        }
        progressVisible = true;
        notifyItemInserted(getItemCount() - 1);
    }

    public void hideProgress() {
        if (!progressVisible) {
            return;
        }
        progressVisible = false;
        notifyItemRemoved(getItemCount());
    }

    public void reset() {
        progressVisible = false;
        errorVisible = false;
        announcements.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return announcements.isEmpty();
    }

    @Override
    public void onRetry(boolean primaryKey) {
        clickHandler.onRetry(primaryKey);
    }

    @Override
    public void onAnnouncementClick(@NonNull Announcement message) {
        clickHandler.onAnnouncementClick(message);
    }

    @Override
    public int getItemCount() {
        // At most one footer row, even if both flags are set; progress then wins in
        // getItemViewType.
        int footerCount = progressVisible || errorVisible ? 1 : 0;
        return announcements.size() + footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1 && progressVisible) {
            return ITEM_TYPE_FOOTER_PROGRESS;
        } else if (position == getItemCount() - 1 && errorVisible) {
            return ITEM_TYPE_FOOTER_ERROR;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The progress footer needs no binding; the announcement position indexes the list
        // directly because the footer is always last.
        if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).bind();
        } else if (holder instanceof AnnouncementViewHolder) {
            ((AnnouncementViewHolder) holder).bind(announcements.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case ITEM_TYPE_FOOTER_PROGRESS: {
                var binding = ItemProgressBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                holder = new FooterViewHolder(binding);
                break;
            }
            case ITEM_TYPE_FOOTER_ERROR: {
                var binding = ErrorItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                holder = new RetryViewHolder(binding);
                break;
            }
            default: {
                var binding = ItemAnnouncementBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                holder = new AnnouncementViewHolder(binding);
                break;
            }
        }
        return holder;
    }

    public final class RetryViewHolder extends RecyclerView.ViewHolder {

        public final ErrorItemBinding binding;

        public RetryViewHolder(ErrorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            // Retry always passes true.
            binding.buttonRetry.setOnClickListener(v -> onRetry(true));
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(ItemProgressBinding binding) {
            super(binding.getRoot());
        }
    }

    public final class AnnouncementViewHolder extends RecyclerView.ViewHolder {

        public final ItemAnnouncementBinding binding;

        public AnnouncementViewHolder(ItemAnnouncementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Announcement announcement) {
            // A missing author falls back to the no_name string; missing title or message becomes
            // empty text.
            binding.textName.setText(Optional
                    .ofNullable(announcement.getUserFrom())
                    .map(User::getName)
                    .orElseGet(() -> itemView.getContext().getString(R.string.no_name)));
            binding.textTitle.setText(Optional
                    .ofNullable(announcement.getSubject())
                    .orElse(""));
            binding.textMessage.setText(Optional
                    .ofNullable(announcement.getShortText())
                    .<CharSequence>map(HtmlParser::fromHtml)
                    .orElse(""));
            binding.textDate.setText(DateFormatter.formatDateRange(announcement.getDateFrom(), announcement.getDateTo()));
            // The attachment icon sits at the end of the title; 0 removes any icon left by a
            // recycled row.
            binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, getAttachmentIcon(announcement), 0);
            binding.textTitle.setCompoundDrawablePadding(DimensionUtils.dpToPx(4));
            // Unread items are bold; both branches run so recycled rows reset their typeface.
            if (announcement.isRead()) {
                applyNormal();
            } else {
                applyBold();
            }

            itemView.setOnClickListener(v -> onAnnouncementClick(announcement));
        }

        @DrawableRes
        public int getAttachmentIcon(Announcement announcement) {
            int icon = 0;
            if (announcement.hasFilesOrResources) {
                // The icon variant is chosen by read state.
                icon = announcement.isRead() ? R.drawable.ic_attachment_black : R.drawable.ic_attachment;
            }
            return icon;
        }

        public void applyNormal() {
            binding.textName.setTypeface(null, Typeface.NORMAL);
            binding.textTitle.setTypeface(null, Typeface.NORMAL);
            binding.textDate.setTypeface(null, Typeface.NORMAL);
        }

        public void applyBold() {
            binding.textName.setTypeface(null, Typeface.BOLD);
            binding.textTitle.setTypeface(null, Typeface.BOLD);
            binding.textDate.setTypeface(null, Typeface.BOLD);
        }
    }
}
