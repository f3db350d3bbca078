/*
 * FAQ screen that fills a RecyclerView from two string arrays matched by index. The data is local,
 * so the loading view is hidden at once. FaqAdapter binds each row's question and answer text and
 * hands the open or closed state to an ExpandableItemTracker, which restores it on every bind.
 * FaqHolder tells that tracker which view is the part that expands.
 */
package com.lorvidor.vpn.common.more.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.common.AtopLegibleTranslates.FaqListItemBinding;
import com.lorvidor.vpn.common.R;
import com.lorvidor.vpn.common.more.faq.AloneWeightDictionaries.ExpandCollapseHelper;
import com.lorvidor.vpn.common.more.feedback.FeedbackActivity;
import com.lorvidor.vpn.common.ui.ToolbarCommonActivity;

/**
 * Frequently asked questions: a list of questions, one answer open at a time (a tap on a question
 * opens or closes its answer), and a way on to the feedback screen.
 */
public class FAQActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setTitle(R.string.faq_title);

        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        RecyclerView list = findViewById(R.id.recyler_fqa_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new FaqAdapter(questions, answers));
        findViewById(R.id.wl_loading).setVisibility(View.GONE);
        findViewById(R.id.more_question_layout).setOnClickListener(v -> FeedbackActivity.start(this));
    }

    /**
     * The holder keeps the row's binding so each bind reuses its views. getExpandableView gives
     * ExpandCollapseHelper the answer text as the view to expand or collapse.
     */
    static class FaqHolder extends RecyclerView.ViewHolder implements ExpandCollapseHelper.ExpandableHolder {
        final FaqListItemBinding binding;

        FaqHolder(FaqListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public View getExpandableView() {
            return binding.tvFaqAnswer;
        }
    }

    static class FaqAdapter extends RecyclerView.Adapter<FaqHolder> {
        private final String[] questions;
        private final String[] answers;
        /**
         * One tracker is shared by all rows. restoreState gets each bound holder together with its
         * position.
         */
        private final ExpandCollapseHelper.ExpandableItemTracker<FaqHolder> tracker =
                new ExpandCollapseHelper.ExpandableItemTracker<>();

        FaqAdapter(String[] questions, String[] answers) {
            this.questions = questions;
            this.answers = answers;
        }

        @NonNull
        @Override
        public FaqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FaqHolder(FaqListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FaqHolder holder, int position) {
            holder.binding.tvFaqQuestion.setText(questions[position]);
            // This guards against an answers array shorter than questions. The row count follows
            // questions, so with six questions and five answers, position 5 gets an empty answer
            // instead of an ArrayIndexOutOfBoundsException.
            holder.binding.tvFaqAnswer.setText(position < answers.length ? answers[position] : "");
            // Restoring after the text is set means a recycled holder shows this position's state,
            // not that of the row it showed before.
            tracker.restoreState(holder, position);
            // The listener is replaced on every bind and captures the holder, not the position, so
            // a tap toggles whatever row the holder shows now.
            holder.binding.diaryTitleLayout.setOnClickListener(v -> tracker.toggle(holder, null));
        }

        @Override
        public int getItemCount() {
            // questions alone sets the row count. Any answers beyond it are never shown.
            return questions.length;
        }
    }
}
