/*
 * Builds two bottom-sheet dialogs. One is a preview sheet that shows a styled string with copy,
 * share and back buttons. The other is a symbol picker that inserts chosen symbols into an
 * EditText. Both entry points overwrite the static adLoader with a RemoteConfig for the given
 * context, and the copy and share click listeners read it when tapped. The picker's symbol lists
 * come from string resources split on spaces by splitWords, shown five per row, and a radio group
 * switches which list the grid's adapter holds.
 */
package app.ui.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.icu.text.BreakIterator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;
import app.text.callback.EmojiListener;
import app.tools.adapter.SymbolAdapter;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.util.ArrayList;
import java.util.Objects;

public class ShareHelper {
    /**
     * Static and replaced on each showPreview or showSymbols call; CopyClickListener and
     * ShareClickListener read it on every tap, so one of those methods must run before any tap.
     */
    public static RemoteConfig adLoader;
    /**
     * Holds the sheet that showPreview last showed; the back button reads this field when tapped,
     * not when it was wired.
     */
    public BottomSheetDialog dialog;

    /**
     * Builds the preview sheet: the copy and share buttons get listeners that hold the same
     * MessageSender and the given string, and the string is also set as the preview text.
     */
    public void showPreview(Context context, String str) {
        adLoader = new RemoteConfig(context);
        MessageSender messageSender = new MessageSender(context);
        this.dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.bottom_preview, null);
        ((ImageButton) inflate.findViewById(R.id.copybtn)).setOnClickListener(new CopyClickListener(this, messageSender, str));
        ((ImageButton) inflate.findViewById(R.id.sharebtn)).setOnClickListener(new ShareClickListener(this, messageSender, str));
        ((ImageButton) inflate.findViewById(R.id.backbtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at tap time, so it hides previewDialog, which by then has
                // replaced the dialog made earlier; hide keeps the instance rather than dismissing
                // it.
                dialog.hide();
            }
        });
        ((TextView) inflate.findViewById(R.id.preview_font)).setText(str);
        BottomSheetDialog previewDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);

        // The dialog reads enableEdgeToEdge from its own theme, falling back to false when the
        // theme does not define it.
        this.dialog = previewDialog;
        previewDialog.setContentView(inflate);
        this.dialog.show();
    }

    /**
     * Splits on single spaces and drops empty or whitespace-only tokens, keeping the rest
     * untrimmed. Example: "a  b \tc" splits into "a", "", "b", "\tc" and returns [a, b, \tc]. A
     * null argument throws NullPointerException.
     */
    public static ArrayList<String> splitWords(String str) {
        String[] split = str.split(" ");
        ArrayList<String> arrayList = new ArrayList<>();
        for (String word : split) {
            if (word != null && !word.trim().equals("")) {
                arrayList.add(word);
            }
        }
        return arrayList;
    }


    /**
     * Static, so it keeps no field for the sheet; the dialog and its views stay reachable only
     * through the listeners that capture them.
     */
    public static void showSymbols(final Context context, final EditText editText) {
        adLoader = new RemoteConfig(context);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.sheet_symbols, null);
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        sheetDialog.setContentView(inflate);

        ((ImageView) inflate.findViewById(R.id.back_delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the last character of the text, a whole emoji however many chars it
                // takes, rather than the one at the cursor. If the text is empty, nothing happens.
                int length = editText.getText().length();
                if (length > 0) {
                    BreakIterator characters = BreakIterator.getCharacterInstance();
                    // The iterator is rebuilt from the full current text on each tap, so its
                    // boundaries always match what is in the field.
                    characters.setText(editText.getText().toString());
                    editText.getText().delete(characters.preceding(length), length);
                }
            }
        });

        ((ImageView) inflate.findViewById(R.id.delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes all text, whatever the cursor or selection.
                editText.getText().clear();
            }
        });

        RadioGroup radioGroup = inflate.findViewById(R.id.radio_group_sym);
        // Checked before the change listener is attached, so no callback fires here; the initial
        // SYM1 list is set directly further down.
        radioGroup.check(R.id.rd1);
        final RecyclerView recyclerView = inflate.findViewById(R.id.recyclerviewSheet);
        // Five symbols per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));

        // Each checked id swaps in a fresh adapter built from its SYM string resource; an id
        // outside rd1–rd13 leaves the current adapter as it is.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                if (i == R.id.rd1) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM1)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            // getSelectionStart returns -1 when the field has no cursor, and
                            // Math.max then puts the symbol at position 0; otherwise it goes in at
                            // the cursor. The int argument is ignored.
                            editText.getEditableText().insert(Math.max(editText.getSelectionStart(), 0), data);
                        }
                    }));
                }
                if (i == R.id.rd2) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM2)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            // Unlike the rd1 and rd10 lists, this list and those for rd3–rd9 and
                            // rd11–rd13 append each symbol to the end of the text, wherever the
                            // cursor is.
                            editText.append(data);
                        }
                    }));
                }
                if (i == R.id.rd3) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM3)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            editText.append(data);
                        }
                    }));
                }
                if (i == R.id.rd4) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM4)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            editText.append(data);
                        }
                    }));
                }
                if (i == R.id.rd5) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM5)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            editText.append(data);
                        }
                    }));
                }
                if (i == R.id.rd6) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM6)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            editText.append(data);
                        }
                    }));
                }

                if (i == R.id.rd7) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM7)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            editText.append(data);
                        }
                    }));
                }
                if (i == R.id.rd8) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM8)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            editText.append(data);
                        }
                    }));
                }
                if (i == R.id.rd9) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM9)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            editText.append(data);
                        }
                    }));
                }

                if (i == R.id.rd10) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM10)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            // Inserts at the cursor, the same way as the rd1 list.
                            editText.getEditableText().insert(Math.max(editText.getSelectionStart(), 0), data);
                        }
                    }));
                }
                if (i == R.id.rd11) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM11)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            editText.append(data);
                        }
                    }));
                }

                if (i == R.id.rd12) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM12)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            editText.append(data);
                        }
                    }));
                }
                if (i == R.id.rd13) {
                    recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM13)), new EmojiListener() {
                        @Override
                        public void onSymbolPicked(int pos, String data) {
                            editText.append(data);
                        }
                    }));
                }

            }
        });

        // Supplies the list for the rd1 button checked earlier, since that check fired no
        // callback; its handler matches the rd1 branch above.
        recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM1)), new EmojiListener() {
            @Override
            public void onSymbolPicked(int pos, String data) {
                editText.getEditableText().insert(Math.max(editText.getSelectionStart(), 0), data);
            }
        }));


        // Turns off the dimming behind the sheet; requireNonNull throws NullPointerException if
        // getWindow returns null.
        Objects.requireNonNull(sheetDialog.getWindow()).setDimAmount(0.0f);
        sheetDialog.show();
    }

}
