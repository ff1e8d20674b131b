package com.ixranix.utils;

import com.ixranix.base.BaseApplication;

/**
 * The application that the manifest names; BaseApplication's constructor is protected.
 */
public class UtilsApplication extends BaseApplication {
}
