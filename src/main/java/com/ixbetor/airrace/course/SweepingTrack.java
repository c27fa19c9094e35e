/*
 * Builds a long course that runs straight, then winds into a spiral that tightens while it climbs.
 * After super.populate, each waypoint is created with its predecessor as last argument and
 * appended to race.children; the first waypoint only seeds the chain and is not added. The third
 * argument is altitude, as in WindingTrack.
 */
package com.ixbetor.airrace.course;

import java.util.ArrayList;

import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Waypoint;

public final class SweepingTrack extends TrackBuilder {

	public SweepingTrack(GameContext gameContext) {
		super(gameContext);
	}

	@Override
	protected final void populate(RaceScene race) {
		super.populate(race);
		ArrayList trackChildren = race.children;

		Waypoint one = Waypoint.create(0, 0, 200, null);
		Waypoint two = Waypoint.create(0, 500, 200, one);
		trackChildren.add(two);

		// The straight opening holds altitude 200 in steps of 500 forward before turning toward
		// negative first coordinates.
		Waypoint three = Waypoint.create(0, 1000, 200, two);
		trackChildren.add(three);

		Waypoint four = Waypoint.create(-453.9f, 1588.9f, 200, three);
		trackChildren.add(four);

		Waypoint five = Waypoint.create(-1367.4f, 1832.8999f, 200, four);
		trackChildren.add(five);

		Waypoint six = Waypoint.create(-2348.95f, 2037.1499f, 200, five);
		trackChildren.add(six);

		Waypoint seven = Waypoint.create(-3234.05f, 2491.05f, 200, six);
		trackChildren.add(seven);

		// Altitude stays 200 through seven and climbs from here, rising at every step up to 915.98
		// at thirty.
		Waypoint eight = Waypoint.create(-3432.6501f, 3364.8499f, 224f, seven);
		trackChildren.add(eight);

		Waypoint nine = Waypoint.create(-2984.4f, 3994.5999f, 276f, eight);
		trackChildren.add(nine);

		Waypoint ten = Waypoint.create(-2059.6f, 4323.7f, 352f, nine);
		trackChildren.add(ten);

		Waypoint eleven = Waypoint.create(-1089.35f, 4442.85f, 434f, ten);
		trackChildren.add(eleven);

		Waypoint twelve = Waypoint.create(-363.1f, 4204.55f, 500f, eleven);
		trackChildren.add(twelve);

		// Each circuit is narrower than the last: the first coordinate spans about -3432 to -108
		// on the first sweep, -2434 to -675 on the second, and -1991 to -1078 on the third, so the
		// path spirals inward.
		Waypoint thirteen = Waypoint.create(-107.799995f, 3586.0999f, 552f, twelve);
		trackChildren.add(thirteen);

		Waypoint fourteen = Waypoint.create(-323.4f, 2984.7f, 588f, thirteen);
		trackChildren.add(fourteen);

		Waypoint fifteen = Waypoint.create(-953.2f, 2604.5498f, 612f, fourteen);
		trackChildren.add(fifteen);

		Waypoint sixteen = Waypoint.create(-1707.8f, 2598.85f, 656f, fifteen);
		trackChildren.add(sixteen);

		Waypoint seventeen = Waypoint.create(-2383.0f, 2973.3499f, 696f, sixteen);
		trackChildren.add(seventeen);

		Waypoint eighteen = Waypoint.create(-2434.05f, 3546.4001f, 722f, seventeen);
		trackChildren.add(eighteen);

		Waypoint nineteen = Waypoint.create(-2036.9f, 3909.5f, 736f, eighteen);
		trackChildren.add(nineteen);

		Waypoint twenty = Waypoint.create(-1537.6f, 3988.95f, 762f, nineteen);
		trackChildren.add(twenty);

		Waypoint twentyone = Waypoint.create(-1015.6f, 3949.25f, 788f, twenty);
		trackChildren.add(twentyone);

		Waypoint twentytwo = Waypoint.create(-675.15f, 3614.5f, 810f, twentyone);
		trackChildren.add(twentytwo);

		Waypoint twentythree = Waypoint.create(-811.35004f, 3285.4001f, 824f, twentytwo);
		trackChildren.add(twentythree);

		Waypoint twentyfour = Waypoint.create(-1112.05f, 3013.0498f, 843.98f, twentythree);
		trackChildren.add(twentyfour);

		Waypoint twentyfive = Waypoint.create(-1600.0f, 2950.65f, 865.98f, twentyfour);
		trackChildren.add(twentyfive);

		// From twentyfive on, the climb per step is 12 or less, flattening out as the spiral
		// closes.
		Waypoint twentysix = Waypoint.create(-1957.45f, 3205.95f, 877.98f, twentyfive);
		trackChildren.add(twentysix);

		Waypoint twentyseven = Waypoint.create(-1991.5f, 3546.4001f, 889.98f, twentysix);
		trackChildren.add(twentyseven);

		Waypoint twentyeight = Waypoint.create(-1656.75f, 3733.65f, 901.98f, twentyseven);
		trackChildren.add(twentyeight);

		Waypoint twentynine = Waypoint.create(-1146.1f, 3665.5498f, 909.98f, twentyeight);
		trackChildren.add(twentynine);

		Waypoint thirty = Waypoint.create(-1078.0f, 3359.1501f, 915.98f, twentynine);
		trackChildren.add(thirty);

		// The final two waypoints ease down to 911.98 and stay level there.
		Waypoint thirtyone = Waypoint.create(-1412.75f, 3154.9f, 911.98f, thirty);
		trackChildren.add(thirtyone);

		// Added inline because no later waypoint links to it.
		trackChildren.add(Waypoint.create(-1724.85f, 3308.1f, 911.98f, thirtyone));
	}

}
