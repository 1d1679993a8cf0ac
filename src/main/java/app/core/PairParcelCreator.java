package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelHelper.validateObjectHeader(parcel);

    int first = 0;
    int second = 0;
    int third = 0;
    String firstText = null;
    String secondText = null;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();

      switch ((char) header) {
        case '\u0001':
          first = ParcelHelper.readInt(parcel, header);

          break;
        case '\u0002':
          second = ParcelHelper.readInt(parcel, header);

          break;
        case '\u0003':
          firstText = ParcelHelper.createString(parcel, header);

          break;
        case '\u0004':
          secondText = ParcelHelper.createString(parcel, header);

          break;
        case '\u0005':
          third = ParcelHelper.readInt(parcel, header);

          break;
        default:
          ParcelHelper.skipUnknownField(parcel, header);
      }
    }

    ParcelHelper.ensureAtEnd(parcel, end);
    return new ParcelEntry(first, second, third, firstText, secondText);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelEntry[size];
  }
}
