package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFlowVoidCallback implements OnCompleteListener<Void> {
  ReviewFlowVoidCallback() {}

  @Override
  public void onComplete(@NonNull Task<Void> task) {}
}
