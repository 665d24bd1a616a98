/*
 * Empty serializable type used as the payload type of replies that carry no data.
 */
package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

public class Body implements Serializable {

}
