/*
 * Holds a context, a repository and widget settings in final fields and gives them value equality:
 * equals requires exactly this class and compares context, repository and configuration in turn.
 */
package unnamed;

import android.content.Context;

public final class AppWidgetConfig {
   public final Context context;
   public final ConfigRepository repository;
   public final WidgetSettings configuration;

   public AppWidgetConfig(Context context, ConfigRepository repository, WidgetSettings configuration) {
      super();
      this.context = context;
      this.repository = repository;
      this.configuration = configuration;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!AppWidgetConfig.class.equals(o != null ? o.getClass() : null)) {
         return false;
      } else {
         AppWidgetConfig other = (AppWidgetConfig)o;
         if (!Objects2.equal(this.context, other.context)) {
            return false;
         } else if (!Objects2.equal(this.repository, other.repository)) {
            return false;
         } else if (!Longs.equal(-43234558140743680L, -43234558140743680L)) {
            return false;
         } else {
            return this.configuration.equals(other.configuration);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines only the context and repository hashes, using multiplier 31 and a fixed offset,
      // so two configs that differ only in configuration share a hash. A null context or
      // repository throws NullPointerException here.
      int hash = this.context.hashCode() * 31;
      return ((this.repository.hashCode() + hash) * 31 - 10066330) * 31;
   }
}
