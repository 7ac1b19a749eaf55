/*
 * Stand-in for the material banner library (com.sergivonavi:materialbanner), which no registry
 * serves: the interface of its banner and of the banner's button listener.
 */
package com.sergivonavi.materialbanner;

public interface BannerInterface {
    interface OnClickListener {
        void onClick(BannerInterface banner);
    }
}
