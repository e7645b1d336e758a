// Stand-in for the ConvenientBanner SDK, which no registry serves: only the members this app calls.
package com.bigkoo.convenientbanner.holder;

/**
 * Creates a new Holder (an object implementing {@link Holder}) for each banner page.
 */
public interface CBViewHolderCreator<H> {

    H createHolder();
}
