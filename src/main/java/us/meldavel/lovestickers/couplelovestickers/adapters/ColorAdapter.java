/*
 * Shows a row of three-color gradient swatches and applies the tapped one to the text of
 * etFinalText as a horizontal gradient shader. row_index holds the selected position. A tap stores
 * that position and calls notifyDataSetChanged, so every row rebinds and only the row whose
 * position equals row_index shows the imgSelected marker. The list, context and target views all
 * come from the caller through the constructor.
 */
package us.meldavel.lovestickers.couplelovestickers.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.R;
import us.meldavel.lovestickers.couplelovestickers.classes.ColorClass;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    public List<ColorClass> listData;
    public Context context;
    public ConstraintLayout cons_move;
    /**
     * Position of the selected swatch. Because it starts at 0, the first swatch shows the marker
     * before any tap.
     */
    public int row_index=0;
    public TextView tvDone;
    public EditText etFinalText;

    public ColorAdapter(List<ColorClass> listData, Context context, ConstraintLayout cons_move, TextView tvDone, EditText etFinalText) {
        this.listData = listData;
        this.context = context;
        this.cons_move=cons_move;
        this.tvDone=tvDone;
        this.etFinalText=etFinalText;
    }

    @Override
    public ColorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = (View) inflater.inflate(R.layout.color_layout, parent, false);
        return new ColorAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView imgColor,imgSelected;
        public CardView consColor;
        public ViewHolder(View itemView) {
            super(itemView);
            imgColor=(CircleImageView) itemView.findViewById(R.id.imgColors);
            consColor=itemView.findViewById(R.id.consColors);
            imgSelected=itemView.findViewById(R.id.imgColorSelected);
        }
    }

    @Override
    public void onBindViewHolder(final ColorAdapter.ViewHolder holder, final int position) {
        ColorClass colorClass;
        // Each color string goes through Color.parseColor, which throws IllegalArgumentException
        // for a value it can't parse, so every ColorClass needs three parseable color strings such
        // as "#RRGGBB".
        colorClass = (ColorClass) listData.get(position);
        // Get the data model based on position
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(colorClass.getFirstColor()),
                        Color.parseColor(colorClass.getSecondColor()),
                        Color.parseColor(colorClass.getThirdColor())});
        drawable.setCornerRadius(0f);

        holder.imgColor.setBackground(drawable);
        holder.consColor.setOnClickListener(new View.OnClickListener() {
            @Override
           public void onClick(View v) {
                // The position is read at tap time rather than taken from the bound position, so
                // the stored index matches where the item sits now. notifyDataSetChanged then
                // rebinds all rows, which hides the old marker and shows the new one.
                row_index=holder.getAbsoluteAdapterPosition();
                   notifyDataSetChanged();

                     // The shader runs from x = 0 to the EditText's current width with color stops
                     // at 0, 0.5 and 1. For a width of 600 px the second color sits exactly at 300
                     // px, and CLAMP extends the end colors past either edge. The width is read at
                     // tap time, so a later size change keeps the gradient at the old width.
                     etFinalText.getPaint().setShader(new LinearGradient(0, 0, etFinalText.getWidth(), 0,
                        new int[]{
                                Color.parseColor(colorClass.getFirstColor()),
                                Color.parseColor(colorClass.getSecondColor()),
                                Color.parseColor(colorClass.getThirdColor())
                        },
                        new float[]{
                                0f, 0.5f, 1f
                        },
                        Shader.TileMode.CLAMP));

             // Setting the same text again makes the view redraw with the new shader. The next
             // line then puts the cursor back at the end of the text.
             etFinalText.setText(etFinalText.getText().toString());
             etFinalText.setSelection(etFinalText.getText().length());

            }
        });
        // Both branches must set visibility because holders are recycled. INVISIBLE keeps the
        // marker's space, so the row layout doesn't shift.
        if(row_index==position){
            holder.imgSelected.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.imgSelected.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
