// Stands in for Play Billing's IInAppBillingService (AIDL), library code that R8 merged into app.tasks.CallableAction and SkuDetailsQuery.
package app.billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface StoreBillingService {
    Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String skuType, String developerPayload) throws RemoteException;
}
