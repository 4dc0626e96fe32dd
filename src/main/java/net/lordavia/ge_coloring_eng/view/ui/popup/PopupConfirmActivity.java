/*
 * Confirmation screen whose title and body text are chosen by the "type" extra. Yes finishes with
 * result code 300 and No finishes without setting a result.
 */
package net.lordavia.ge_coloring_eng.view.ui.popup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import net.lordavia.ge_coloring_eng.R;

public class PopupConfirmActivity extends AppCompatActivity {
  private String type;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.popup_confirm);

    Intent intent = getIntent();
    type = intent.getStringExtra("type");

    TextView title = findViewById(R.id.title_patterns);
    TextView content = findViewById(R.id.popup_content);

    // "pattern" and "sticker" share the same body text and differ only in title, while "content"
    // uses the sketch strings. Any other value leaves the layout's own text.
    if (type.equals("pattern")) {
      title.setText(R.string.popup_pt_title);
      content.setText(R.string.popup_pt_sti_cont);
    } else if (type.equals("sticker")) {
      title.setText(R.string.popup_sti_title);
      content.setText(R.string.popup_pt_sti_cont);
    } else if (type.equals("content")) {
      title.setText(R.string.popup_ske_title);
      content.setText(R.string.popup_ske_cont);
    }
  }

  public void onClickNo(View view) {
    // No result is set, so the caller gets the default cancelled result.
    finish();
  }

  public void onClickYes(View view) {
    // A caller can tell a Yes by result code 300.
    setResult(300);
    finish();
  }
}
