/*
 * Parcelable base that carries a parent state g and writes it as its only parcel content. Both h
 * and null mean there is no parent state, but each side converts differently: the checking
 * constructor turns h into null, while the parcel constructor turns a null read into h. So an
 * instance built from h writes null, and reading that parcel back gives g == h.
 */
package t1;

import android.os.Parcel;
import android.os.Parcelable;

import k.f0_2;

public abstract class b_2 implements Parcelable {
   public static final a_2 h = new a_2();
   public static final Parcelable.Creator<b_2> CREATOR = new f0_2(2);
   public final Parcelable g;

   public b_2() {
      this.g = null;
   }

   /**
    * Passing null throws IllegalArgumentException, and passing h stores null instead.
    */
   public b_2(Parcelable superState) {
      if(superState == null) {
         throw new IllegalArgumentException("superState must not be null");
      } else {
         this.g = superState != h ? superState : null;
      }
   }

   /**
    * A missing parcelable comes back as h, so g is never null for an instance read from a parcel.
    */
   public b_2(Parcel source, ClassLoader loader) {
      Parcelable superState = source.readParcelable(loader);
      if(superState == null) {
         superState = h;
      }

      this.g = superState;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.g, flags);
   }
}
