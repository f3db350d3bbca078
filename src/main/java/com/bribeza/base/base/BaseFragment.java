package com.bribeza.base.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the library's and the app's fragments.
 */
public class BaseFragment extends Fragment {
}
