package de.lorvetro.padline.vdds.business;

import de.lorvetro.padline.vdds.business.model.AnfrageDaten;

import org.apache.commons.configuration.Configuration;

/**
 * Version 1.3: the request carries its answer channel in PRAXIS.ANTWORT.
 */
public class AnfrageDatenMapperV_1_3 extends AnfrageDatenMapper {

	@Override
	protected void mapAntwortKanal(Configuration ini, AnfrageDaten anfrageDaten) {
		anfrageDaten.setAntwortKanal(ini.getInteger("PRAXIS.ANTWORT", ANTWORT_ONLINE));
	}
}
