/*
 * Lists font samples, each drawn in its own typeface, and lets one of them become the typeface of
 * a shared EditText. A tap stores the tapped position in row_index, rebinds every row so only that
 * row shows the selected style, and applies the font to etFinalText at once. The done view then
 * passes etFinalText's current typeface to setFont on the host activity: VideoDecoActivity for
 * Static stickers, VideoEditActivity for any other type.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.classes.FontsClass;
import us.meldavel.lovestickers.couplelovestickers.screen.VideoDecoActivity;
import us.meldavel.lovestickers.couplelovestickers.videoedit.VideoEditActivity;

public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.ViewHolder> {

    public List<FontsClass> listData;
    public Context context;
    public ConstraintLayout cons_move;
    public TextView tvDone;
    public String stickerType;
    public EditText etFinalText;
    /**
     * Position drawn as selected; starting at 11 highlights the twelfth font before any tap, or no
     * row if the list is shorter.
     */
    public int row_index = 11;

    public FontsAdapter(List<FontsClass> listData, Context context, ConstraintLayout cons_move,TextView tvsave
            ,EditText etFinalText,String stickerType) {
        this.listData = listData;
        this.context = context;
        this.cons_move = cons_move;
        this.tvDone = tvsave;
        this.stickerType = stickerType;
        this.etFinalText = etFinalText;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fonts_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,
                                 int position) {

        final FontsClass fontsClass = listData.get(position);

        holder.tvFonts.setTypeface(fontsClass.getFont());
        holder.tvFonts.setText(fontsClass.getFontName());

        Log.d("fonts",fontsClass.getFontName());

        holder.consFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                row_index = holder.getAbsoluteAdapterPosition();
                // The whole list is refreshed so the previously highlighted row is redrawn
                // unselected; notifying only the tapped row would leave two rows highlighted.
                notifyDataSetChanged();
                etFinalText.setTypeface(fontsClass.getFont());
            }
        });

        // Example: after tapping position 3, row 3 gets fontselect_bg with black text and every
        // other row gets fontunselect_bg with white text.
        if(row_index==position){
            holder.consFonts.setBackgroundResource(R.drawable.fontselect_bg);
            holder.tvFonts.setTextColor(Color.parseColor("#000000"));
        }
        else
        {
            holder.consFonts.setBackgroundResource(R.drawable.fontunselect_bg);
            holder.tvFonts.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // The same view gets a new listener on every bind, so the last bind owns it; the listener
        // reads the typeface from etFinalText, not from a row.
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any stickerType other than exactly Static goes to the VideoEditActivity branch;
                // if the context is not the matching activity, nothing happens.
                if (stickerType.equals("Static")){
                    if (context instanceof VideoDecoActivity){
                        ((VideoDecoActivity)context).setFont(etFinalText.getTypeface());
                    }
                }else {
                    if (context instanceof VideoEditActivity){
                        ((VideoEditActivity)context).setFont(etFinalText.getTypeface());
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Holds the sample text and its clickable container, looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvFonts;
        public ConstraintLayout consFonts;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvFonts = itemView.findViewById(R.id.tvFonts);
            consFonts = itemView.findViewById(R.id.consFonts);
        }
    }
}
