#!/usr/bin/env bash
# Called by Maven (antrun, generate-sources). Needs: aapt (Debian aapt 10), unzip, sed, find.
#   aapt.sh AAR_DIR OUT_DIR CLASSES_JAR MANIFEST RES_DIR R_PACKAGE
# - explodes every AAR that maven-dependency-plugin copied to AAR_DIR
# - unzips each AAR's classes.jar and libs/*.jar and packs them into CLASSES_JAR (a system-scope
#   dependency of the pom, so they are on the class path of kapt, kotlinc, javac and surefire)
# - rewrites aapt2-only syntax in the AARs' res/ so aapt1 + API-29 framework-res accepts it
# - runs aapt once: app res + all AAR res -> OUT_DIR/gen/**/R.java (app + every library package
#   whose AAR has a non-empty R.txt) and OUT_DIR/resources.ap_, with the app's assets/ beside RES_DIR
set -euo pipefail
aars=$1 out=$2 manifest=$4 res=$5 pkg=$6
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
jar=$3; classes=$out/classes
rm -rf "$out"; mkdir -p "$out/gen" "$classes"
S=(); P=()
for aar in "$aars"/*.aar; do
  n=$(basename "$aar" .aar); x="$out/aar/$n"
  mkdir -p "$x"; unzip -qo "$aar" -d "$x"
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
  done
  if [ -d "$x/res" ]; then
    # drop resource dirs for API >= 30: they use framework attrs/colors that API-29 framework-res lacks
    find "$x/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
      -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    # aapt2-only syntax -> aapt1: inline <macro name="m">?attr/x</macro> at every @macro/m (values are
    # plain ?attr/ refs in material, no sed specials), <id name=> -> <item type="id">, N% dimens ->
    # fraction items, no format= on android: attrs in styleables, android:lStar (API 31) -> local attr
    find "$x/res" -path '*/values*/*.xml' -exec \
      sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' {} + > "$x/macros.sed"
    find "$x/res" -name '*.xml' -exec sed -i -E -f "$x/macros.sed" \
      -e 's#<macro [^>]*>[^<]*</macro>##g' \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    # aapt1 rejects forward @id/ references inside a layout: make them @+id/
    find "$x/res" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    S+=(-S "$x/res")
  fi
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  if [ -s "$x/R.txt" ] && [ -n "$p" ]; then P+=("$p"); fi
done
extra=$(IFS=:; echo "${P[*]}")
assets=$(dirname "$res")/assets
aapt package -f -m --auto-add-overlay \
  -M "$manifest" --custom-package "$pkg" ${extra:+--extra-packages "$extra"} \
  -S "$res" "${S[@]}" -I "$fw" $([ -d "$assets" ] && echo -A "$assets") \
  -J "$out/gen" -F "$out/resources.ap_" --output-text-symbols "$out"
rm -f "$jar"; (cd "$classes" && jar cf "$jar" .)
