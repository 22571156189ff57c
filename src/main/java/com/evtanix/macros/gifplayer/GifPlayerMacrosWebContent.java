/*
 * Describes a static web content bundle served from the local directory named public, with no
 * servlets, and reports a fixed modification moment built with GregorianCalendar.
 */
package com.evtanix.macros.gifplayer;

import com.evtanix.webcontent.IPKWebContent;
import com.evtanix.webcontent.PKServlet;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class GifPlayerMacrosWebContent implements IPKWebContent {

   @Override
   public Date getModificationDate() {
      return new GregorianCalendar(2012, Calendar.APRIL, 26, 10, 41).getTime();
   }

   @Override
   public String getLocalDirectoryName() {
      return "public";
   }

   @Override
   public List<PKServlet> getServlets() {
      return null;
   }

}
