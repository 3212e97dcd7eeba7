#!/usr/bin/env bash
# Prepare Android inputs for javac + Robolectric without the Android SDK.
# Usage: android-prepare.sh <basedir> <builddir>   (run by maven-antrun-plugin in generate-sources)
#  1. extract each AAR copied by maven-dependency-plugin (<builddir>/aar-files/{main,test}/*.aar)
#     into <builddir>/aar/<name>/ and put its classes.jar + libs/*.jar contents into
#     <builddir>/classes (main) or <builddir>/test-classes (test-only AARs such as androidx.test:monitor)
#  2. aapt (v1, Debian) compiles src/main/res + every AAR's res/ against Android 10's framework-res.apk:
#     <builddir>/generated-sources/aapt/**/R.java  (app package + one R per library package)
#     <builddir>/resources.ap_                     (resources.arsc + compiled XML + assets; Robolectric loads it)
set -euo pipefail
base=$(cd "$1" && pwd); out=$(mkdir -p "$2" && cd "$2" && pwd)
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

# aapt2-only syntax in newer AARs that aapt v1 rejects, rewritten to the aapt v1 equivalent:
#  <id name="x"/>                          -> <item type="id" name="x"/>   (lifecycle 2.3, savedstate 1.1 ...)
#  <attr format="..." name="android:x"/>   -> <attr name="android:x"/>     (constraintlayout 2.1: re-declared framework attr)
#  "@id/x" in layouts etc.                  -> "@+id/x"                     (material 1.4: forward id references)
normalize_res() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # forward references to ids declared later in the same file (aapt2 accepts, aapt v1 needs @+id)
  find "$1/res" -name '*.xml' -not -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
unzip_to() { # $1 = archive, $2 = dest dir  (unzip if installed, else the JDK's jar tool)
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
extract() { # $1 = aar-files subdir, $2 = classes dir
  local f n d
  mkdir -p "$2"
  for f in "$out/aar-files/$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$out/aar/$n"
    if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip_to "$f" "$d"
      normalize_res "$d"; touch "$d/.stamp"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip_to "$j" "$2"; fi
    done
  done
}
extract main "$out/classes"
extract test "$out/test-classes"

args=(-S "$base/src/main/res")
pkgs=(com.cyvavan.qrcode.zxing)  # QRCodeActivity uses its own module R
# Priority for duplicate resource names: first -S wins (app first, then AARs by groupId.artifactId)
order=()
for f in "$out/aar-files/main"/*.aar; do
  if [ -e "$f" ]; then order+=("$(basename "$f" .aar)"); fi
done
for n in "${order[@]+"${order[@]}"}"; do
  d="$out/aar/$n"
  [ -d "$d" ] || continue
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then args+=(-S "$d/res"); fi
  # every library with a non-empty R.txt gets an R class in its own package (--extra-packages)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$out/generated-sources/aapt"; mkdir -p "$out/generated-sources/aapt"
extra=$(IFS=:; echo "${pkgs[*]-}")
echo "aapt: ${#args[@]} -S args, extra packages: $extra"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$out/generated-sources/aapt" \
  ${extra:+--extra-packages "$extra"} \
  -F "$out/resources.ap_"
