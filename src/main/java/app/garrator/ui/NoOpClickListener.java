/*
 * Dialog button listener with an empty body, so a click runs no code of its own.
 */
package app.garrator.ui;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener
{
 public NoOpClickListener()
 {}

 @Override
 public void onClick(DialogInterface dialog, int which)
 {
  // intentionally empty
 }
}
