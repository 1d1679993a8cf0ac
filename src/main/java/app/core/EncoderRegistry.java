/*
 * Ordered list of type-to-encoder entries, searched under the instance lock.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
   public final List<EncoderEntry<?>> encoders = new ArrayList<>();

   public synchronized <Z> DataEncoder<Z> getEncoder(Class<Z> clazz) {
      int i = 0;

      for(int count = this.encoders.size(); i < count; ++i) {
         EncoderRegistry.EncoderEntry<?> entry = (EncoderRegistry.EncoderEntry)this.encoders.get(i);
         // The first match in list order wins, and an entry registered for a supertype or
         // interface also matches. A null return means no entry accepts the class.
         if(entry.type.isAssignableFrom(clazz)) {
            return (DataEncoder<Z>) entry.encoder;
         }
      }

      return null;
   }

   public static final class EncoderEntry<T> {
      public final DataEncoder<T> encoder;
      public final Class<T> type;

      public EncoderEntry(Class<T> type, DataEncoder<T> encoder) {
         this.type = type;
         this.encoder = encoder;
      }
   }
}
