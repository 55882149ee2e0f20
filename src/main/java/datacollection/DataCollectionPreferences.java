/*
 * Decides at construction whether data collection starts enabled. A value stored in the per-name
 * preferences file wins, and when none is stored the manifest meta-data value is used. When
 * neither exists, or the package lookup fails, it stays true.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.firebase.events.Publisher;

public class DataCollectionPreferences
{
  public final Context context;
  public final SharedPreferences prefs;
  public final Publisher policy;
  
  public boolean enabled;


  public DataCollectionPreferences(Context context, String sharedPrefsName, Publisher policy)
  {
    // Preferences live in device-protected storage, so they can be read before the user unlocks
    // the device.
    this.context = context.createDeviceProtectedStorageContext();
    // The file name is the fixed prefix plus sharedPrefsName, so each name gets its own file.
    prefs = this.context.getSharedPreferences(
        "com.google.firebase.common.prefs:" + sharedPrefsName, Context.MODE_PRIVATE);
    this.policy = policy;
    
    boolean dataCollectionEnabled = true;
    if (prefs.contains("firebase_data_collection_default_enabled"))
    {
      dataCollectionEnabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
    }
    else
    {
      // Nothing stored yet: fall back to the manifest meta-data
      try
      {
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager != null)
        {
          ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
              this.context.getPackageName(), PackageManager.GET_META_DATA);
          if (applicationInfo != null)
          {
            Bundle metaData = applicationInfo.metaData;
            // The containsKey check matters because Bundle.getBoolean returns false for a missing
            // key, which would turn the true default off.
            if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled"))
            {
              dataCollectionEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
          }
        }
      }
      catch (PackageManager.NameNotFoundException e)
      {
      }
    }
    enabled = dataCollectionEnabled;
  }
  
  
}
