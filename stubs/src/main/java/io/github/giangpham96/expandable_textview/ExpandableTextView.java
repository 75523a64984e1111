// Stand-in for the expandable-textview library, written for this project from the app's call sites; not the library's code.
package io.github.giangpham96.expandable_textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows originalText cut to its first COLLAPSED_LINES lines (and at most COLLAPSED_CHARS
 * characters) with an ellipsis; a click toggles between that and the full text.
 */
public class ExpandableTextView extends TextView {
    public static final int COLLAPSED_LINES = 3;
    public static final int COLLAPSED_CHARS = 200;

    private CharSequence originalText = "";
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            expanded = !expanded;
            render();
        });
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    /** Sets the text and shows it collapsed. */
    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        expanded = false;
        render();
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void render() {
        setText(expanded ? originalText : collapse(originalText));
    }

    static CharSequence collapse(CharSequence text) {
        int end = text.length();
        int lines = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n' && ++lines == COLLAPSED_LINES) {
                end = i;
                break;
            }
        }
        end = Math.min(end, COLLAPSED_CHARS);
        if (end >= text.length()) {
            return text;
        }
        return new SpannableStringBuilder(text, 0, end).append('\u2026');
    }
}
