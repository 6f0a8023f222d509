// Stands in for Material's TabLayoutMediator (R8 name c_2) and its TabConfigurationStrategy b_2, which
// ui.getpremium.ResultMapper declares but none of whose methods it implements.
package com.google.android.material.tabs;

public class c_2 {
    public interface b_2 {
    }
}
