/*
 * Text for one round as stored in rounds.json: a title plus lists of info lines and task lines.
 */
package com.pritatix.config;

import java.util.ArrayList;
import java.util.List;

public class RoundInfo {
    public String         title = "";
    public List<String>   info  = new ArrayList<String>();
    public List<String>   tasks = new ArrayList<String>();
}
